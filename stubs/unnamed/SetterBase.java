// Stand-in: the R8-merged Function2 classes the code's node setters and spacedBy alignments are (SetterKey,
// ComposeSlot, KeyHashSetter extend it): a setter hands on to a NodeSetter; the alignment value has none.
package unnamed;

public abstract class SetterBase implements SuspendFunction2 {
    public final NodeSetter target;

    protected SetterBase(NodeSetter target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return target == null ? kotlin.Unit.INSTANCE : target.invoke(node, value);
    }
}
