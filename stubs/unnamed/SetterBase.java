// Stand-in: the merged Function2 classes the code's node setters and spacedBy alignments are (SetterKey,
// ComposeSlot, KeyHashSetter extend it): a setter hands on to a NodeSetter; the alignment value has none.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SetterBase implements Function2<Object, Object, Object> {
    public final NodeSetter target;

    protected SetterBase(NodeSetter target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return target == null ? kotlin.Unit.INSTANCE : target.invoke(node, value);
    }
}
