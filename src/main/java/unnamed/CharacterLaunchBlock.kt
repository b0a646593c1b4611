package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** LaunchRunner's block: [pack] becomes the active character under the manager's lock; [state] gets its appearance, [anim] whether its sheet animates, [commands] its poses. */
class CharacterLaunchBlock(private val pack: CharacterPack, private val host: CharacterManager, private val state: MutableState<Any?>, private val anim: MutableState<Any?>, private val commands: MutableState<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // setActive runs before refresh so the state read afterwards is the new pack's. Holding
        // the lock keeps other pack tasks from writing between the two steps.
        val look = host.mutex.withLock { withContext(Dispatchers.IO) { host.setActive(pack.id); host.refresh(); host.state.value } }
        // These are set after the lock is released, back on the caller's context.
        state.value = look
        anim.value = look.animated
        commands.value = look.profile.frames.keys.toList()
    }
}
