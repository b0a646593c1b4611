package unnamed

import android.util.Base64
import java.io.IOException
import java.io.InterruptedIOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Producer bodies of the AI clients' answer flows; [kind] selects one: 11 the Gemini call
 * (GeminiProvider, PromptRequest), 12 the OpenAI-compatible call (OpenAiProvider, PromptRequest).
 */
class FlowBlock(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) {
    suspend fun run(scope: ProducerScope<Any?>) {
        when (kind.toInt()) {
            // Every kind other than 11 takes the OpenAI-compatible path.
            11 -> gemini(scope, first as GeminiProvider, second as PromptRequest)
            else -> openAi(scope, first as OpenAiProvider, second as PromptRequest)
        }
    }

    private suspend fun gemini(scope: ProducerScope<Any?>, provider: GeminiProvider, request: PromptRequest) {
        // A model that refused a thinking setting before is asked without it.
        val thinking = !GeminiProvider.modelsWithoutThinking.contains(provider.model)
        val contents = JSONArray()
        request.messages.forEachIndexed { i, turn ->
            val parts = JSONArray().put(JSONObject().put("text", turn.text))
            // The image goes only with the last turn, as inline JPEG data.
            if (i == request.messages.size - 1 && request.image != null) {
                parts.put(JSONObject().put("inline_data", JSONObject().put("mime_type", "image/jpeg")
                    .put("data", Base64.encodeToString(request.image, Base64.NO_WRAP))))
            }
            // Every role other than USER is sent as "model", Gemini's name for the assistant.
            contents.put(JSONObject().put("role", if (turn.role == MessageRole.USER) "user" else "model").put("parts", parts))
        }
        val config = JSONObject()
        if (request.json) config.put("responseMimeType", "application/json")
        // A budget of 0 turns thinking off. Models on the list get no thinkingConfig at all.
        if (thinking) config.put("thinkingConfig", JSONObject().put("thinkingBudget", 0))
        val body = JSONObject()
            .put("systemInstruction", JSONObject().put("parts", JSONArray().put(JSONObject().put("text", request.system))))
            .put("contents", contents)
            .put("generationConfig", config)
        // When grounded, Google Search is offered to the model as a tool.
        if (provider.grounded) body.put("tools", JSONArray().put(JSONObject().put("google_search", JSONObject())))
        // Streaming asks for server-sent events (alt=sse); otherwise the reply is a single JSON
        // body.
        val method = if (provider.stream) ":streamGenerateContent?alt=sse" else ":generateContent"
        val call = provider.client.newCall(
            Request.Builder().url(ModelConfig.geminiBaseUrl + "/models/" + provider.model + method)
                .header("x-goog-api-key", provider.apiKey)
                .post(body.toString().toRequestBody(GeminiProvider.JSON_MEDIA_TYPE))
                .build()
        )
        // The hook is set before the call runs, so cancelling the flow mid-request aborts it.
        cancelWith(scope, call)
        // The blocking HTTP work runs on the IO dispatcher.
        withContext(Dispatchers.IO) { GeminiStreamRequest(call, StreamCallback(scope.channel), thinking, provider).run() }
    }

    private suspend fun openAi(scope: ProducerScope<Any?>, provider: OpenAiProvider, request: PromptRequest) {
        val messages = JSONArray().put(JSONObject().put("role", "system").put("content", request.system))
        request.messages.forEachIndexed { i, turn ->
            val role = if (turn.role == MessageRole.USER) "user" else "assistant"
            val content: Any = if (i == request.messages.size - 1 && request.image != null) {
                JSONArray().put(JSONObject().put("type", "text").put("text", turn.text))
                    .put(JSONObject().put("type", "image_url").put("image_url", JSONObject().put("url",
                        "data:image/jpeg;base64," + Base64.encodeToString(request.image, Base64.NO_WRAP))))
            } else {
                turn.text
            }
            messages.put(JSONObject().put("role", role).put("content", content))
        }
        val body = JSONObject().put("model", provider.model).put("messages", messages)
            .put("stream", provider.stream).put("temperature", provider.temperature.toDouble())
        // This asks for a single JSON object as the answer.
        if (request.json) body.put("response_format", JSONObject().put("type", "json_object"))
        val call = provider.client.newCall(
            Request.Builder().url(provider.baseUrl.trimEnd('/') + "/chat/completions")
                .header("Authorization", "Bearer " + provider.apiKey)
                .post(body.toString().toRequestBody(GeminiProvider.JSON_MEDIA_TYPE))
                .build()
        )
        cancelWith(scope, call)
        val callback = StreamCallback(scope.channel)
        withContext(Dispatchers.IO) {
            try {
                call.execute().use { response ->
                    if (response.code !in 200..299) throw Alignments.httpError(response.code, response.body.string(), provider.name)
                    val source = response.body.source()
                    if (provider.stream) {
                        while (true) {
                            // A null line means the body ended, which stops the stream even
                            // without "[DONE]".
                            val line = source.readUtf8Line() ?: break
                            // Only SSE "data:" lines carry events; blank lines and others are
                            // skipped.
                            if (!line.startsWith("data:")) continue
                            val json = line.removePrefix("data:").trim()
                            if (json == "[DONE]") break
                            // Chunks that parseResponse turns into null are dropped.
                            OpenAiProvider.parseResponse(json)?.let { callback.events.send(ResponseChunk(it)) }
                        }
                    } else {
                        OpenAiProvider.parseResponse(source.readUtf8())?.let { callback.events.send(ResponseChunk(it)) }
                    }
                    // This event is sent after all text and names the model that answered.
                    callback.events.send(ThinkingRequest(provider.model))
                }
                // finish(null) marks a normal end.
                callback.finish(null)
            } catch (e: SourcedException) {
                callback.finish(e)
            } catch (e: InterruptedIOException) {
                callback.finish(SourcedException(ChatRole.TIMEOUT, provider.name + " took too long to answer."))
            } catch (e: IOException) {
                // A call that was cancelled ends quietly, with no error.
                callback.finish(if (call.isCanceled()) null else SourcedException(ChatRole.NETWORK, "Couldn't reach " + provider.name + "."))
            } catch (e: org.json.JSONException) {
                callback.finish(SourcedException(ChatRole.SERVER, provider.name + " sent an unreadable response."))
            }
        }
    }

    /** Cancels the HTTP call as soon as the answer flow is cancelled. */
    @OptIn(InternalCoroutinesApi::class)
    private fun cancelWith(scope: ProducerScope<Any?>, call: Call) {
        // With invokeImmediately set, a job that is already cancelling cancels the call at once.
        // Normal completion (null cause) leaves the call alone.
        scope.coroutineContext[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { if (it != null) call.cancel() }
    }
}
