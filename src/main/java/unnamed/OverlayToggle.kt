package unnamed

/** The event that shows (show = true) or hides the assistant. */
data class OverlayToggle(val show: Boolean)
