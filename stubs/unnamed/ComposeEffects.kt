// Stand-ins for androidx.compose.runtime's effect machinery: LaunchedEffectImpl (a coroutine started when its
// group enters the composition, cancelled when it leaves or its keys change), DisposableEffectImpl and the
// scope rememberCoroutineScope returns. They run on the main looper with a frame clock (MonotonicFrameClock)
// that ticks about every 16 ms, so Robolectric's main looper runs effects and lets animations end.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The frame clock of the compositions: withFrameNanos waits for the next frame and runs onFrame with its time. */
object FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    object Key : CoroutineContext.Key<FrameClock>

    /** withFrameNanos under the name the overlay's frame loop uses. */
    suspend fun <R> onFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { nanos ->
            continuation.resumeWith(runCatching { onFrame(nanos) })
        }
        Choreographer.getInstance().postFrameCallback(callback)
        continuation.invokeOnCancellation { Handler(Looper.getMainLooper()).post { Choreographer.getInstance().removeFrameCallback(callback) } }
    }
}

/** The context effects run in: the main thread, with the frame clock. */
fun effectContext(): CoroutineContext = Dispatchers.Main.immediate + FrameClock

/** LaunchedEffect's remembered value: launches the block when remembered, cancels it when forgotten. */
class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private val scope = CoroutineScope(effectContext())
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** DisposableEffect's remembered value: runs the effect when remembered, its dispose action when forgotten. */
class DisposableEffectImpl(private val effect: () -> Any?) : RememberObserver {
    private var onDispose: Any? = null

    override fun onRemembered() {
        onDispose = effect()
    }

    override fun onForgotten() {
        val action = onDispose
        onDispose = null
        // Any other result is dropped unrun; Compose always calls its DisposableEffectResult's
        // dispose.
        when (action) {
            is Function0<*> -> action()
            is Runnable -> action.run()
        }
    }
}

/** rememberCoroutineScope's remembered value: a main-thread scope cancelled when it leaves the composition. */
class CompositionScope : RememberObserver, CoroutineScope, UiScope {
    /**
     * A failing child leaves its siblings running here; Compose's scope has a plain Job that such
     * a failure cancels.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + effectContext()

    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }
}
