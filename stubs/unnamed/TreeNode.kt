// Plain stand-in for Compose's LayoutNode (see README) as DepthSortedSet orders it: its depth in the tree, and
// attached while it has an owner; its node chain (SubcomposeLayout's placement reads it).
package unnamed

class TreeNode {
    @JvmField
    var depth = 0

    @JvmField
    var owner: Any? = null

    @JvmField
    val chain = NodeChain()

    fun isAttached(): Boolean = owner != null
}
