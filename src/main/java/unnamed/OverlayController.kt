package unnamed

/** Takes the overlay's events and keeps the state they lead to. */
class OverlayController {
    val state: MutableState2 = object : MutableState2 {
        @Volatile
        override var value: Any? = ChatState(visible = false)
    }

    fun dispatch(event: Any) {
        if (event is OverlayToggle) {
            state.value = (state.value as ChatState).copy(visible = event.show)
        }
    }
}
