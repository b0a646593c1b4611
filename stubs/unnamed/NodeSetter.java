// Stand-in for Compose's node setters (ComposeUiNode.SetMeasurePolicy / SetResolvedCompositionLocals /
// SetCompositeKeyHash / SetModifier): Function2(node, value) setting that UiNode field; the code's R8-merged
// setter classes (SetterKey, ComposeSlot, KeyHashSetter, q6) extend it. Kind "align" is no setter but the
// Arrangement.spacedBy alignment value the same merged classes carry.
package unnamed;

public class NodeSetter implements SuspendFunction2, NodeLambda {
    /** The Arrangement.spacedBy alignment the merged setter class carries (the cards' name). */
    public static final NodeSetter startAlignment = new NodeSetter("align");
    public final String field;

    public NodeSetter(String field) {
        this.field = field;
    }

    @Override
    public Object invoke(Object node, Object value) {
        UiNode n = (UiNode) node;
        switch (field) {
            case "policy":
                n.measurePolicy = value;
                break;
            case "locals":
                n.locals = value;
                break;
            case "keyHash":
                n.keyHash = (Integer) value;
                break;
            case "modifier":
                n.modifier = value;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Updater.set(composer, setter, value) for every name the code calls it by. */
    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }

    /** The compiled `set-CompositeKeyHash` step: remember the hash and apply it to the node. */
    public static void keyHash(int hash, Object composer, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(hash);
        c.apply(hash, setter);
    }
}
