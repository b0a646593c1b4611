// Stand-in for foundation's FlowRow (its children in a row that wraps), composed through ComposeLayout.
package unnamed;

public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    public static UiNode flowRow(Object modifier, Object arrangement, Object content, Object composer) {
        return ComposeLayout.emit(composer, modifier, new StackPolicy("FlowRow", arrangement, null), content, RowScopeInstance.INSTANCE);
    }
}
