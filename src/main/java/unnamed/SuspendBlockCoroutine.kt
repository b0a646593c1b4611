/*
 * Dispatches on the mode fixed at construction: 0 completes the store, 1 emits ErrorState(true)
 * into the subject as a ValueCollector, and any other value returns a read of the subject as a
 * FileReadable.
 */
package unnamed

class SuspendBlockCoroutine(
    private val store: NoteStore?,
    private val mode: Int,
) {
    suspend operator fun invoke(subject: Any?, argument: Any?): Any? {
        when (mode) {
            0 -> {
                store!!.complete()
            }
            1 -> {
                (subject as ValueCollector).emitValue(ErrorState(true))
            }
            else -> {
                return FileReadable.readFile(subject as FileReadable)
            }
        }
        return Unit
    }
}
