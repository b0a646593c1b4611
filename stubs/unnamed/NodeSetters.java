// Stand-in: Compose UI's ComposeUiNode.Companion (the node constructor and setters) under another name.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory constructor = (NodeFactory) ComposeLayout.FACTORY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;

    private NodeSetters() {
    }
}
