package unnamed

import dev.aim.apex.overlay.ApexOverlayService
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A panel's offset, which one step at a time moves. */
class OffsetState(@Volatile var value: Float = 0f)

/** Runs the steps that move a panel one at a time (a MutatorMutex). */
class PanelMover {
    private val mutex = Mutex()

    /**
     * The mutex runs steps one after another, so two steps never change an offset at once; a
     * waiting step suspends rather than being dropped.
     */
    suspend fun perform(step: PanelStep) = mutex.withLock { step() }
}

/** A panel's drag state: the mover of its offset. */
class PanelState {
    val mover = PanelMover()
}

/** A host of a panel (kind 1 of PanelStep) and of an animated value. */
class PanelHost(val panel: PanelState)

class AnimatedHost(val animator: Any)

/** One step of a panel (kind 0 the overlay service's, kind 1 a host's): moves [position] by [offset]. */
class PanelStep(private val position: OffsetState, private val offset: Float, kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        // This is a read then a write, so only running through PanelMover keeps concurrent steps
        // from losing an update.
        position.value += offset
    }
}

/** The overlay service's panel state. */
object OverlaySupport {
    /**
     * Weak keys let a destroyed service's panel state be collected once nothing else holds the
     * service.
     */
    private val states = WeakHashMap<ApexOverlayService, PanelState>()

    @Synchronized
    fun panelState(service: ApexOverlayService): PanelState = states.getOrPut(service) { PanelState() }
}

object ScopeSupport {
    fun isActive(scope: CoroutineScope) = scope.isActive
}
