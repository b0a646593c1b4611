/*
 * Supplies one end of the owner's bounds as a Float. Kind 0 reads startValue and any other kind
 * reads endValue; the value is read again on every provide call and cast to float.
 */
package unnamed;

public final class IntrinsicSize extends FunctionBase implements ValueProvider {
    public final byte kind;
    public final ExpandableLabel owner;

    public IntrinsicSize(ExpandableLabel textBlock, byte b) {
        super(0);
        this.kind = b;
        this.owner = textBlock;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        if (this.kind != 0) {
            return Float.valueOf((float) this.owner.bounds.endValue.getValue());
        }
        return Float.valueOf((float) this.owner.bounds.startValue.getValue());
    }
}
