// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names OverlayUi and ScreenContent use.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = (NodeFactory) ComposeLayout.FACTORY;
    public static final NodeSetter SET_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;

    private UiNodeSetters() {
    }

    /** The same under the names ScreenContent reads. */
    public static final NodeFactory nodeFactory = CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter();
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
}
