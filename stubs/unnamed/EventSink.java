// Stand-in for a Modifier.Node callback interface that receives one kind of event.
package unnamed;

public interface EventSink {
    void emit(SinkEvent event);
}
