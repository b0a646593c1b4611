// Plain stand-in for Compose's LayoutNode (see GUIDE) as DepthSortedSet orders it: its depth in the tree, and
// attached while it has an owner.
package unnamed

class TreeNode {
    @JvmField
    var depth = 0

    @JvmField
    var owner: Any? = null

    fun isAttached(): Boolean = owner != null
}
