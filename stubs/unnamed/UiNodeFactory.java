// Stand-in for LayoutNode's constructor reference (ComposeUiNode.Constructor) under the code's other names for it
// (NodeConstructor, Factory): hands on to ComposeLayout.FACTORY.
package unnamed;

public final class UiNodeFactory implements NodeConstructor, Factory, NodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();

    private UiNodeFactory() {
    }

    @Override
    public Object invoke() {
        return Lambdas.call0(ComposeLayout.FACTORY);
    }
}
