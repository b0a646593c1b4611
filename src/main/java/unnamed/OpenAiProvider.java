package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat provider for an OpenAI-compatible chat completions API at a base URL (the OpenAI setting),
 * also used for the app's backend with its token.
 */
public final class OpenAiProvider implements AssistantProvider {
    public final OkHttpClient client;
    public final String baseUrl;
    public final String apiKey;
    public final String model;
    public final boolean stream;
    public final float temperature;
    public final String name;

    public OpenAiProvider(OkHttpClient client, String baseUrl, String apiKey, String model, boolean stream, float temperature, String name) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.stream = stream;
        this.temperature = temperature;
        this.name = name;
    }

    @Override
    public AssistantCoroutine stream(PromptRequest request) {
        // The flow runs FlowBlock kind 12. A capacity of -2 is the channel's default buffer, and a
        // full buffer suspends the sender.
        return new AssistantCoroutine(new FlowBlock(this, request, null, (byte) 12), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public String getName() {
        return name;
    }

    /** The text of one completion, or of one streamed delta; null when it has none. */
    public static String parseResponse(String body) throws org.json.JSONException {
        JSONArray choices = new JSONObject(body).optJSONArray("choices");
        // A reply with no choices, or with an empty array, gives null. Only malformed JSON throws.
        JSONObject choice = choices == null ? null : choices.optJSONObject(0);
        if (choice == null) {
            return null;
        }
        // Streamed chunks carry "delta" and whole replies carry "message", so delta is checked
        // first.
        JSONObject message = choice.optJSONObject("delta");
        if (message == null) {
            message = choice.optJSONObject("message");
        }
        // The isNull check matters because optString turns a JSON null into the text "null".
        String text = message == null || message.isNull("content") ? null : message.optString("content");
        // Empty text counts as none, so an empty delta gives null as well.
        return text == null || text.isEmpty() ? null : text;
    }
}
