package unnamed

/** Finds a pose by the name the model gives for it. */
object PoseLookup {
    /**
     * The name is trimmed and case ignored; an unknown name gives null.
     */
    fun fromName(name: String): PoseType? = PoseType.entries.firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
}
