// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's Constructor and setters under the cards' names.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory constructor = UiNodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = UiNodeSetters.setLocals;
    public static final NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
    public static final NodeSetter setModifier = UiNodeSetters.setModifier;

    private NodeSetters() {
    }
}
