package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import kotlin.coroutines.Continuation

/**
 * id selects the work: 0 settles a SwipeSettle, 1 captures a snapshot and looks up the cached node
 * for its focus key.
 */
class NodeRefreshJob(
    val input: Any?,
    completion: Continuation<Any?>?,
    val id: Byte
) : SuspendLambda(1, completion), (Any?) -> Any? {

    var resumed: Boolean = false

    /**
     * Each call builds a fresh instance, so resumed starts false for every run.
     */
    override fun invoke(p1: Any?): Any? {
        val id = this.id
        val target = this.input
        val completion = p1 as Continuation<Any?>
        return when (id.toInt()) {
            0 -> NodeRefreshJob(target as SwipeSettle, completion, 0).invokeSuspend(UnitValue.INSTANCE)
            else -> NodeRefreshJob(target as TextInputter, completion, 1).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var found: Any? = null
        when (id.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    val swipe = input as SwipeSettle
                    this.resumed = true
                    value = swipe.settle(this)
                    if (value === suspended) return suspended
                }
                return value
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return found
                    }
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val picker = input as TextInputter
                    // The last snapshot's name is passed to capture, or null when there is none.
                    val source = picker.host.snapshots
                    val last = picker.lastSnapshot
                    val name = last?.appPackage
                    this.resumed = true
                    value = source.find(true, false, name)
                    if (value === suspended) return suspended
                }

                // Only reuse the cached node when it belongs to the same snapshot and is still valid
                val snap = value as ContextSnapshot? ?: return found
                val parsed = PickerUtils.parse(snap.focusKey())
                if (parsed != null) {
                    val reg = (input as TextInputter).host.nodeCache
                    val snapshotId = snap.snapshotId
                    val nodeId = parsed.id
                    // A cache from another snapshot is never used; the result stays null.
                    if (snapshotId == reg.snapshotId) {
                        val info = reg.nodesById.get(nodeId) as AccessibilityNodeInfo?
                        if (info != null && info.refresh()) {
                            found = info
                        }
                    }
                }
                // Null when the key does not parse, the snapshot differs, or the node is missing
                // or stale.
                return found
            }
        }
    }
}
