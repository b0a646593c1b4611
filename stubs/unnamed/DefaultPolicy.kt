// Compose's AndroidUiDispatcher.Main initializer: the main thread's FrameDispatcher with the frame clock.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object DefaultPolicy {
    @JvmField
    val MAIN: () -> Any? = {
        FrameDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper())) + FrameClock
    }
}
