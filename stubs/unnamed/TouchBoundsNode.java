// Stand-in for androidx.compose.ui.node.TouchBoundsExpansion's node: the padding added around its touch bounds.
package unnamed;

public interface TouchBoundsNode {
    long getHandwritingPadding();
}
