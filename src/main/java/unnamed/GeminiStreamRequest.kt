/*
 * Runs a blocking OkHttp call for a Gemini reply and turns the result into events on the
 * callback's channel. Every path ends in callback.finish, with null on success or when the call
 * was cancelled.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException

// Reads a Gemini response. When streaming, each `data:` line is parsed and its
// text sent on; otherwise the whole body is parsed at once. A 400 complaining
// about "thinking" marks the model so the retry goes without thinking.
internal class GeminiStreamRequest(
    private val call: okhttp3.Call,
    private val callback: StreamCallback,
    private val allowThinkingRetry: Boolean,
    private val provider: GeminiProvider,
) {
    suspend fun run() {
        try {
            call.execute().use { response ->
                val body = response.body
                if (response.code !in 200..299) {
                    val payload = body?.string().orEmpty()
                    // The model is added to the shared set only when allowThinkingRetry is set.
                    // The thrown SourcedException reaches finish through the first catch below.
                    if (response.code == 400 && allowThinkingRetry && payload.contains("thinking", ignoreCase = true)) {
                        GeminiProvider.modelsWithoutThinking.add(provider.model)
                        throw SourcedException(ChatRole.SERVER, "retry-without-thinking")
                    }
                    throw Alignments.httpError(response.code, payload, "Gemini")
                }
                val source = body!!.source()
                if (provider.stream) {
                    while (true) {
                        // readUtf8Line returns null at the end of the stream, which ends the loop.
                        val line = source.readUtf8Line() ?: break
                        if (!line.startsWith("data:")) continue
                        val json = line.removePrefix("data:").trim()
                        GeminiProvider.parseResponse(json)?.let {
                            callback.events.send(ResponseChunk(it))
                        }
                    }
                } else {
                    GeminiProvider.parseResponse(source.readUtf8())?.let {
                        callback.events.send(ResponseChunk(it))
                    }
                }
                // Sent after all chunks on both the streaming and whole-body paths.
                callback.events.send(ThinkingRequest(provider.model))
            }
            callback.finish(null)
        } catch (e: SourcedException) {
            callback.finish(e)
        } catch (e: InterruptedIOException) {
            callback.finish(SourcedException(ChatRole.TIMEOUT, "Gemini took too long to answer."))
        } catch (e: IOException) {
            // A cancelled call also surfaces as an IOException, so it finishes without an error.
            callback.finish(if (call.isCanceled()) null else SourcedException(ChatRole.NETWORK, "Couldn't reach Gemini."))
        }
    }
}
