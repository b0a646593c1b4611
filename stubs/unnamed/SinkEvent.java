// Stand-in for the event value an EventSink receives.
package unnamed;

public interface SinkEvent {
}
