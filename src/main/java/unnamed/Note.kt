package unnamed

/** A note of the notes store (DataStore mode 1). */
data class Note(
    val id: String,
    val title: String,
    val body: String,
    val created: Long,
    val updated: Long,
)
