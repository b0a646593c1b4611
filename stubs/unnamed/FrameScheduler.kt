// Compose's AndroidUiFrameClock (the frame clock of a FrameDispatcher): withFrameNanos hands on to the core's
// FrameClock (the Choreographer's next frame).
package unnamed

import android.view.Choreographer

class FrameScheduler(val choreographer: Choreographer, val dispatcher: FrameDispatcher) {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = FrameClock.withFrameNanos(onFrame)
}
