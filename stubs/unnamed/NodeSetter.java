// Stand-in: Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetModifier,
// SetCompositeKeyHash): a Function2(node, value) that sets that field of the UiNode.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Object>, NodeLambda {
    public static final NodeSetter POLICY = new NodeSetter(0);
    public static final NodeSetter LOCALS = new NodeSetter(1);
    public static final NodeSetter MODIFIER = new NodeSetter(2);
    public static final NodeSetter KEY_HASH = new NodeSetter(3);
    /** The Arrangement.spacedBy alignment (Start) the screens read from this merged class; it sets nothing. */
    public static final NodeSetter startAlignment = new NodeSetter(4);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        UiNode target = (UiNode) node;
        switch (kind) {
            case 0:
                target.measurePolicy = value;
                break;
            case 1:
                target.locals = value;
                break;
            case 2:
                target.modifier = value;
                break;
            case 4:
                break;
            default:
                target.keyHash = (Integer) value;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The compiled set-CompositeKeyHash step: remember the hash and apply it to the node. */
    public static void keyHash(int hash, Object composer, Object setter) {
        Composer c = (Composer) composer;
        // Applies every time, unlike compiled Compose code, which skips an unchanged hash.
        c.updateRememberedValue(hash);
        c.apply(hash, setter);
    }
}
