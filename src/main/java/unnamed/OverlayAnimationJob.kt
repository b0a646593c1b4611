package unnamed

import androidx.compose.animation.core.AnimationSpec
import dev.aim.apex.overlay.ApexOverlayService
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Steps the overlay's panel with kind 0; hostStepTask uses kind 1.
 */
fun overlayStepTask(service: ApexOverlayService, position: OffsetState, offset: Float): suspend CoroutineScope.() -> Unit = {
    OverlaySupport.panelState(service).mover.perform(PanelStep(position, offset, 0))
}

fun hostStepTask(host: PanelHost, position: OffsetState, offset: Float): suspend CoroutineScope.() -> Unit = {
    host.panel.mover.perform(PanelStep(position, offset, 1))
}

/**
 * Cast assumes the host's animator is an OverlayAnimator; anything else throws.
 */
fun animateHostTask(host: AnimatedHost, target: Float, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> Unit = {
    (host.animator as OverlayAnimator).animateTo(target, spec)
}

fun frameLoopTask(listener: FrameListener): suspend CoroutineScope.() -> Unit = {
    val scale = AnimationSupport.motionScale(coroutineContext)
    // one step per frame until the scope is no longer active
    while (ScopeSupport.isActive(this)) {
        // Each iteration suspends until the next frame, so the loop does not spin.
        AnimationSupport.frameClock(coroutineContext).onFrame(FrameStep(listener, scale))
    }
}

/** The dock (kind 1, SuspendTask's drag end): the side and height the bubble docked at are kept in the settings. */
class OverlayAnimationJob(private val panel: ChatViewModel, private val side: EdgeSide, private val fraction: Float, completion: Any?, kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = panel.services.settings.update { it.copy(dockSide = side, edgeY = fraction) }
}
