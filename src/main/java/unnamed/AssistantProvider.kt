package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A chat backend: streams the answer to a prompt as ResponseChunk events, then a ThinkingRequest. */
interface AssistantProvider {
    fun stream(request: PromptRequest): AssistantCoroutine

    fun getName(): String

    companion object {
        /** Compiled-code entry: resumes [cont] with the whole answer of [provider] to [request] as a ModelReply. */
        fun send(provider: AssistantProvider, request: PromptRequest?, cont: Continuation<Any?>): Any? =
            (suspend {
                val text = StringBuilder()
                // request!! throws on null before any streaming. Only ResponseChunk text is kept,
                // and the reply exists only once the flow completes.
                provider.stream(request!!).flow.collect { if (it is ResponseChunk) text.append(it.text) }
                ModelReply(text.toString())
            } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont)
    }
}

/** The whole answer of this provider to [request]. */
suspend fun AssistantProvider.complete(request: PromptRequest): ModelReply {
    // Same as send, for suspend callers: other events are dropped and the result waits for the
    // whole flow.
    val text = StringBuilder()
    stream(request).flow.collect { if (it is ResponseChunk) text.append(it.text) }
    return ModelReply(text.toString())
}
