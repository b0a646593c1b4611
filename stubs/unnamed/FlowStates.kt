// Stand-ins for androidx.compose.runtime's LaunchedEffect(key) { } and collectAsState: the effect is remembered
// with its key (a new key cancels it and starts it again); the flow is collected into a SnapshotState by such an effect.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object FlowStates {
    /** LaunchedEffect(key, block): block is a compiled suspend lambda with a CoroutineScope receiver. */
    @JvmStatic
    fun launch(composer: Any, key: Any?, block: Any) {
        val c = composer as Composer
        val changed = c.changed(key)
        if (c.rememberedValue() === Composer.EMPTY || changed) {
            @Suppress("UNCHECKED_CAST")
            c.updateRememberedValue(LaunchedEffectImpl(block as suspend CoroutineScope.() -> Unit))
        }
    }

    /** collectAsState(initial): the flow's values, starting from initial. */
    @JvmStatic
    fun collect(composer: Any, flow: Any, initial: Any?): SnapshotState {
        val c = composer as Composer
        val state = c.remember { SnapshotState(initial) } as SnapshotState
        @Suppress("UNCHECKED_CAST")
        val block: suspend CoroutineScope.() -> Unit = { (flow as Flow<Any?>).collect { state.value = it } }
        launch(c, flow, block)
        return state
    }
}
