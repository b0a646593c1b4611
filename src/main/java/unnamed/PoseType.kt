package unnamed

/** The poses a character's stickers show, in the order the prompt lists them. */
enum class PoseType {
    HELLO, DONE, BIDDING, EXPLAINING, INVESTIGATING, LISTENING, READING, CONFIRM;

    companion object {
        @JvmField
        val POSES: List<PoseType> = entries.toList()

        /** The poses in sheet order (a sheet's stickers are given to them in turn). */
        val order get() = POSES

        /** The pose a frame key names, in any case ("hello" or "HELLO"). */
        fun fromKey(key: String): PoseType? = PoseLookup.fromName(key)
    }
}
