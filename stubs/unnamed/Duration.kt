// Compose's Offset as a boxed value (a position packed: x float bits high, y low), as SelectionLoop hands it on.
package unnamed

class Duration(@JvmField val packed: Long)
