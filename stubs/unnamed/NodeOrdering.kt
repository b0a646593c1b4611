// Compose's DepthSortedSet comparator: shallower nodes first, nodes at one depth by hash code.
package unnamed

object NodeOrdering {
    @JvmField
    val COMPARATOR: Comparator<TreeNode> = Comparator { first, second ->
        val byDepth = first.depth.compareTo(second.depth)
        if (byDepth != 0) byDepth else first.hashCode().compareTo(second.hashCode())
    }
}
