// Stand-in for LayoutNode's constructor reference (ComposeUiNode.Constructor): makes a UiNode. Its names in
// the code (NodeConstructor, Factory, NodeFactory, pp) are marker interfaces it implements.
package unnamed;

public final class UiNodeFactory implements kotlin.jvm.functions.Function0<UiNode>, NodeConstructor, Factory, NodeFactory, pp {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();

    private UiNodeFactory() {
    }

    @Override
    public UiNode invoke() {
        return new UiNode();
    }
}
