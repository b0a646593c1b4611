/*
 * Coroutine bodies for overlay work. runDelayed waits, captures a screenshot, and folds the result
 * into the view model's pending context, screenshot flag, ui state and status line. runInput hands
 * a pointer node's continuation straight to its event handler. runSelection never returns: after
 * each draw signal and frame it refreshes the platform magnifier.
 */
package unnamed

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

object OverlayTask {

    /**
     * busy stays begun through the 300 ms pause and the capture, and ends with them, also when
     * they are cancelled or fail. It ends before uiState is updated.
     */
    suspend fun runDelayed(py: ChatViewModel) {
        py.busy.begin()
        val (data, text) = try {
            delay(300L)
            py.services.screenshots.capture()
        } finally {
            py.busy.end()
        }
        // A null pendingContext stays null. On success the screenshot is stored, SCREENSHOT is
        // added to captures and SCREENSHOT_UNAVAILABLE is dropped from diagnostics. On failure
        // only screenshotError is set.
        val snapshot = py.pendingContext
        py.pendingContext = snapshot?.let {
            if (data != null) {
                it.copy(
                    screenshot = data,
                    captures = CandidateUtils.withAdded(it.captures, ContextFlag.SCREENSHOT),
                    diagnostics = CandidateUtils.withRemoved(it.diagnostics, ContextIssue.SCREENSHOT_UNAVAILABLE),
                )
            } else {
                it.copy(screenshotError = text)
            }
        }
        // Only ever set to true here, never cleared.
        if (data != null) py.hasScreenshot = true
        // Only an AnswerPanel changes. screenshotAttached becomes true or null, and
        // screenshotError becomes null on success or the capture text on failure.
        py.uiState.update { value ->
            val content = value.panel as? AnswerPanel
            if (content != null) {
                value.copy(
                    panel = content.copy(
                        screenshotAttached = if (data != null) true else null,
                        screenshotError = if (data != null) null else text,
                    )
                )
            } else {
                value
            }
        }
        if (data != null) py.showStatus("\u2713 Screenshot attached", StatusLevel.SUCCESS)
    }

    suspend fun runInput(pn: PointerInputNode) {
        val handler = pn.eventHandler as PointerInputEventHandler
        // The handler receives the raw continuation and may return either its result or the
        // suspended marker.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(pn, it) }
    }

    suspend fun runSelection(node: MagnifierOverlayNode): Nothing {
        while (true) {
            node.drawSignal?.awaitSignal()
            if (node.magnifier != null) {
                // Waiting one frame lets the content drawn after the signal be on screen before
                // the magnifier copies it.
                withFrameMillis { }
                node.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
            }
        }
    }
}
