package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where a request sends its answer events; finish closes them, with the error when it failed. */
class StreamCallback(val events: SendChannel<Any?>) {
    fun finish(error: Throwable?) {
        // A null error is a normal close. Otherwise receivers get that error once the events are
        // drained.
        events.close(error)
    }
}
