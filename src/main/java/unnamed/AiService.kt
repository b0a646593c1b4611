package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Holds the chat being continued; a saved chat can be loaded to become it. */
class AiService(private val chats: DataStore) {
    /**
     * Volatile because the chat is set by the coroutine that resumes the read, which may run on a
     * thread other than the readers'.
     */
    @Volatile
    var currentChat: Chat? = null

    /** Makes the saved chat with [id] the current one; null when there is none. */
    suspend fun loadChat(id: String): Chat? = suspendCoroutineUninterceptedOrReturn<Any?> { execute(id, it) } as Chat?

    /**
     * loadChat as compiled code enters it: a first call starts the store read with a
     * ResumingContinuation as its frame, which comes back here, marked, with what the store read.
     */
    fun execute(id: Any?, continuation: Continuation<*>): Any? {
        // The top bit of resultFlags marks a frame coming back with a result. It is cleared so the
        // next entry is seen as fresh.
        val frame = if (continuation is ResumingContinuation && continuation.resultFlags and Int.MIN_VALUE != 0) {
            continuation.resultFlags = continuation.resultFlags - Int.MIN_VALUE
            continuation
        } else {
            ResumingContinuation(this, continuation)
        }
        // A value of 0 means first entry, so the read starts. A value of 1 means resumed, so the
        // read's outcome is in frame.result.
        val found = if (frame.resultFlags == 0) {
            frame.resultFlags = 1
            val read = (suspend { chats.findById(id as String) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(frame)
            if (read === COROUTINE_SUSPENDED) return read
            read
        } else {
            // A failed read rethrows here instead of returning a chat.
            ResultKt.throwOnFailure(frame.result)
            frame.result
        }
        // Only a found chat replaces currentChat; null leaves it unchanged.
        return (found as Chat?)?.also { currentChat = it }
    }
}
