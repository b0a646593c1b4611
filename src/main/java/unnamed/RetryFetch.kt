/*
 * Turns a NoteStore into one of two results chosen by variant: 0 fetches and wraps the outcome, or
 * a FetchFailure on any throwable, in a CountryDialCode; any other value reads the store into a
 * UiEvent. The attempt count comes from the counter when canRetry is set, else from attempts.
 */
package unnamed

class RetryFetch(
    private val variant: Byte,
    private val source: NoteStore,
    private val attempts: Int,
) : suspend (Boolean) -> Any {

    override suspend fun invoke(canRetry: Boolean): Any =
        when (variant.toInt()) {
            0 -> fetchWithRetry(canRetry)
            else -> fetchResult(canRetry)
        }

    private suspend fun fetchWithRetry(canRetry: Boolean): CountryDialCode {
        val result = try {
            source.fetch(canRetry)
        } catch (e: Throwable) {
            // With retries allowed, the attempt count is taken from the counter.
            val count = if (canRetry) source.counter().count() else attempts
            FetchFailure(e, count)
        }
        return CountryDialCode(result, canRetry)
    }

    private suspend fun fetchResult(canRetry: Boolean): UiEvent {
        val result = source.store.value.read(Attempt)
        val count = if (canRetry) source.counter().count() else attempts
        // A null read gives a hash of 0, so the event is UiEvent(0, count, null).
        return UiEvent(result?.hashCode() ?: 0, count, result)
    }
}
