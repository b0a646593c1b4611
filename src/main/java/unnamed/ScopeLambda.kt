/*
 * Implements one flow collector whose behavior is chosen by mode, with its four references cast to
 * different types in each branch. Mode 0 keeps at most one child job for the latest emitted value,
 * cancelling and joining the previous one first. Mode 1 starts or stops a collection loop from a
 * boolean. Any other mode tallies paired start and end events in three counters and mirrors
 * whether each is positive into view flags.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopeLambda(private val scopeRef: Any?, private val flowRef: Any?, private val stateRef: Any?, private val valueRef: Any?, private val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Cancel and await the previous child before launching one for the latest value.
                val holder = scopeRef as ObjectRef<Job?>
                holder.element?.let { w -> w.cancel(CancellationException("Child of the scoped flow was cancelled")); w.join() }
                val grid = flowRef as CoroutineScope
                val collector = valueRef as FlowCollector<Any?>
                val dim = stateRef as suspend FlowCollector<Any?>.(Any?) -> Unit
                // The new job is stored back in the holder so the next emit can cancel and join it
                // before launching again.
                holder.element = grid.launch {
                    dim(collector, value)
                }
            }
            1 -> {
                val route = value as Boolean
                val controller = scopeRef as AssistantViewModel
                val state = stateRef as FieldState
                // Collection starts only when the value is true and the controller's field has
                // focus; otherwise collection stops.
                if (route && controller.getHasFocus())
                    LimbicLoop(flowRef as ComposeFunction, controller, state.snapshot(), valueRef as ValueMapper, state.config)
                else controller.stopCollecting()
            }
            else -> {
                val editor = value as Dispatchable
                val pauses = scopeRef as Ref
                val focused = flowRef as Ref
                val deltas = stateRef as Ref
                // Each counter rises on a start event and falls on its matching end event, so two
                // PressInteraction events followed by one SelectedEvent leave pauses at 1 and
                // flagA true.
                when (editor) {
                    is PressInteraction -> pauses.element++
                    is SelectedEvent -> pauses.element--
                    is DelegatingWrapper -> pauses.element--
                    is Session -> focused.element++
                    is Release -> focused.element--
                    is ImporterProviderKt -> deltas.element++
                    is ContentSpecParserKt -> deltas.element--
                }
                val context = pauses.element > 0
                val results = focused.element > 0
                val limit = deltas.element > 0
                var changed = false
                val destination = valueRef as ViewState
                // Each flag is written only when it differs, and changed records whether any did,
                // so a redraw is requested only on a real change.
                if (destination.flagA != context) { destination.flagA = context; changed = true }
                if (destination.flagB != results) { destination.flagB = results; changed = true }
                if (destination.flagC != limit) { destination.flagC = limit; changed = true }
                else if (!changed) return
                requestRedraw(destination)
            }
        }
    }
}
