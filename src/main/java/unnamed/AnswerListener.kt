package unnamed

/** Told each finished text answer (read aloud when that setting is on). */
fun interface AnswerListener {
    fun onAnswer(text: String)
}
