package unnamed

import android.view.accessibility.AccessibilityNodeInfo

/** The nodes of the last snapshot, by their id in it, so a NodeTarget can be acted on later. */
class NodeCache {
    /**
     * 0 means no snapshot has been taken yet, so the first snapshot gets id 1.
     */
    @JvmField
    var snapshotId: Long = 0L

    @JvmField
    val nodesById: MutableMap<Int, AccessibilityNodeInfo> = HashMap()
}
