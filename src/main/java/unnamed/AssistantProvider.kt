package unnamed

/** A chat backend: streams the answer to a prompt as ResponseChunk events, then a ThinkingRequest. */
interface AssistantProvider {
    fun stream(request: PromptRequest): AssistantCoroutine

    fun getName(): String
}
