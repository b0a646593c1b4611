/*
 * An event sink that hands every emitted event, unchanged, to the consumer it wraps.
 */
package unnamed;

public final class ForwardingSink extends ModifierNode implements EventSink {
    public final Consumer target;

    public ForwardingSink(Consumer consumer) {
        this.target = consumer;
    }

    @Override
    public final void emit(SinkEvent event) {
        this.target.accept(event);
    }
}
