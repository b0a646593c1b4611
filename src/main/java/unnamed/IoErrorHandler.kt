/*
 * Converts an IOException caught from a flow into an emitted error state and rethrows every other
 * throwable unchanged.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class IoErrorHandler() {
    suspend operator fun invoke(collector: FlowCollector<ErrorState>, throwable: Throwable) {
        // Non-IO failures, including coroutine cancellation, are rethrown rather than shown as an
        // error state.
        when (throwable) {
            is IOException -> {
                collector.emit(ErrorState(isError = true))
            }
            else -> throw throwable
        }
    }
}
