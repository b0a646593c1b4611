// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names ScreenContent uses.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory nodeFactory = UiNodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = new NodeSetter("policy");
    public static final NodeSetter setLocals = new NodeSetter("locals");
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter();
    public static final NodeSetter setModifier = new NodeSetter("modifier");

    private UiNodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = nodeFactory;
    public static final NodeSetter SET_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
}
