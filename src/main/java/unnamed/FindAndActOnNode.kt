package unnamed

import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * state 0 is the first run, 1 waits for the refresher, and 2 waits for setText and returns its
 * result unchanged.
 */
class FindAndActOnNode(
    val inputService: TextInputter,
    val target: NodeTarget,
    val refind: Boolean,
    val inputText: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as FindAndActOnNode).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val refind = this.refind
        val inputText = this.inputText
        return FindAndActOnNode(inputService, target, refind, inputText, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.state
        val refind = this.refind
        val service = this.inputService
        var node: AccessibilityNodeInfo? = null
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    ResultKt.throwOnFailure(value)
                    return value
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(value)
            node = value as AccessibilityNodeInfo?
        } else {
            ResultKt.throwOnFailure(value)
            // A direct lookup comes first; the refresher is tried only when it finds nothing and
            // refind is set.
            val immediateNode = (service.nodeFinder as NodeFinder).find(target)
            if (immediateNode != null) {
                node = immediateNode
            } else if (refind) {
                // Refresh-by-id as fallback
                val refresher = service.nodeRefresher as NodeRefreshJob
                this.state = 1
                value = refresher.invoke(this)
                if (value === suspended) {
                    return suspended
                }
                node = value as AccessibilityNodeInfo?
            }
        }
        if (node == null) {
            Log.w("APEX/Action", "Input node not found (refind=$refind)")
            // A missing node is reported as false, not thrown.
            return false
        }
        // Set before the call so a resume goes straight to returning the setText result.
        this.state = 2
        val outcome = service.setText(node, inputText, this)
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }
}
