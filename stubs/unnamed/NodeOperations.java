// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names ThemeColorPickerContent uses.
package unnamed;

public final class NodeOperations {
    public static final NodeFactory factory = UiNodeFactory.INSTANCE;
    public static final NodeSetter setPolicy = NodeSetter.POLICY;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    private NodeOperations() {
    }
}
