package unnamed

/** Reads a snapshot's focus key ("snapshotId:nodeId") back into the node it names. */
object PickerUtils {
    @JvmStatic
    fun parse(key: String?): NodeTarget? {
        val parts = key?.split(':') ?: return null
        // Anything but exactly one colon, like "12" or "1:2:3", gives null, as do non-numeric
        // parts.
        if (parts.size != 2) return null
        val snapshotId = parts[0].toLongOrNull() ?: return null
        val id = parts[1].toIntOrNull() ?: return null
        return NodeTarget(id, snapshotId)
    }
}
