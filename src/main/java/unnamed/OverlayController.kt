package unnamed

import androidx.compose.runtime.MutableState

/** Takes the overlay's events and keeps the state they lead to. */
class OverlayController {
    val state: MutableState<Any?> = object : MutableState<Any?> {
        // Volatile, so a write made on one thread is seen by readers on others.
        @Volatile
        override var value: Any? = ChatState(visible = false)
    }

    fun dispatch(event: Any) {
        if (event is OverlayToggle) {
            // Only OverlayToggle changes the state. The cast requires the state to hold a
            // ChatState.
            state.value = (state.value as ChatState).copy(visible = event.show)
        }
    }
}
