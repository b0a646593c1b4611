// Compose's DepthSortedSet keeps its nodes in a java.util.TreeSet ordered by NodeOrdering.COMPARATOR: the
// TreeSet itself, under the name the code uses.
package unnamed

typealias SortedNodeSet = java.util.TreeSet<TreeNode>
