package unnamed

/** The poses a character's stickers show, in the order the prompt lists them. */
enum class PoseType {
    HELLO, DONE, BIDDING, EXPLAINING, INVESTIGATING, LISTENING, READING, CONFIRM;

    companion object {
        @JvmField
        val POSES: List<PoseType> = entries.toList()
    }
}
