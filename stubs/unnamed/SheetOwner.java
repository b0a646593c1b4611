// Stand-in for the SubcomposeLayout state that holds its root LayoutNode.
package unnamed;

public class SheetOwner {
    public final TreeNode node;

    public SheetOwner(TreeNode node) {
        this.node = node;
    }
}
