package unnamed;

/** androidx.compose.ui.node.ComposeUiNode.Companion (R8 name): b constructor, f/e/g/d set policy/locals/key hash/modifier. */
public final class vo {
    public static final pp b = UiNodeFactory.INSTANCE;
    public static final q6 f = new q6(NodeSetter.POLICY);
    public static final q6 e = new q6(NodeSetter.LOCALS);
    public static final q6 g = new q6(NodeSetter.KEY_HASH);
    public static final q6 d = new q6(NodeSetter.MODIFIER);

    private vo() {
    }
}
