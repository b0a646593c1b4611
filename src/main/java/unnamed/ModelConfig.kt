package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * The container's AI clients: creates the client for the configured backend with its stored key,
 * optionally for another model than the configured one.
 */
class ModelConfig(
    @JvmField val services: AppContainer,
    @JvmField val settings: Lazy<Flow<ApexSettings>>,
    private val secrets: SecretStore,
) {
    /**
     * One client is shared by every provider made here, so they share its connection pool.
     */
    @JvmField
    val http = OkHttpClient()

    /** Compiled-code entry of [create]: resumes [cont] with the client. */
    fun createClient(model: String?, cont: Continuation<Any?>): Any? =
        (suspend { create(model) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont)

    /** Labels a sticker sheet's stickers with poses (TypedWrapper.matchStickers through this client): pose -> sticker, or null. */
    suspend fun labelPoses(image: ByteArray, stickers: List<*>, width: Int, height: Int): Map<*, *>? =
        suspendCoroutineUninterceptedOrReturn<Any?> { TypedWrapper(this, 0).matchStickers(image, stickers, width, height, it) } as Map<*, *>?

    suspend fun create(model: String?): AssistantProvider {
        // The settings are read on every call, so a changed backend, model or key applies to the
        // next client.
        val current = settings.value.first()
        // Any backend other than the two OpenAI-style ones gets Gemini. A missing key becomes an
        // empty string, not null.
        return when (current.backend) {
            BackendType.OPENAI -> OpenAiProvider(
                http, current.openaiBaseUrl, secrets.get(KeyType.OPENAI_API_KEY).orEmpty(),
                model ?: current.openaiModel, current.streaming, current.temperature, "OpenAI",
            )
            // The app's backend speaks the OpenAI protocol with its own token, and takes the
            // shared model setting, not openaiModel.
            BackendType.APEX_BACKEND -> OpenAiProvider(
                http, current.backendUrl, secrets.get(KeyType.BACKEND_TOKEN).orEmpty(),
                model ?: current.model, current.streaming, current.temperature, "AiMi backend",
            )
            else -> GeminiProvider(http, secrets.get(KeyType.GEMINI_API_KEY).orEmpty(), model ?: current.model, current.streaming, false)
        }
    }

    companion object {
        /** Errors that mean the model is busy: retried, then tried with the lighter model. */
        @JvmField
        val BUSY_CODES: Set<ChatRole> = setOf(ChatRole.BUSY, ChatRole.RATE_LIMIT)

        /** Where Gemini's API is; runs on this machine point it at the local stand-in. */
        @JvmField
        @Volatile
        var geminiBaseUrl = "https://generativelanguage.googleapis.com/v1beta"
    }
}
