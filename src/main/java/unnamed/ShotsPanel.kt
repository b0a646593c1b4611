package unnamed

/** The Tasks screen's panel of saved screenshots (their URIs, newest first). */
data class ShotsPanel(val shots: List<String>)
