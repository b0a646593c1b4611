package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat provider backed by Gemini.
 */
public final class GeminiProvider implements AssistantProvider {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * The models that refused a thinking setting, asked without it from then on. Backed by a
     * concurrent map, so models can be added from different threads without outside locking.
     */
    public static final Set modelsWithoutThinking = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final OkHttpClient client;
    public final String apiKey;
    public final String model;
    public final boolean stream;
    public final boolean grounded;

    public GeminiProvider(final OkHttpClient client, final String apiKey, final String model, final boolean stream, final boolean grounded) {
        this.client = client;
        this.apiKey = apiKey;
        this.model = model;
        this.stream = stream;
        this.grounded = grounded;
    }

    @Override
        public AssistantCoroutine stream(final PromptRequest request) {
        // The byte 11 selects which body FlowBlock runs for this provider.
        return new AssistantCoroutine(new FlowBlock(this, request, null, (byte)11), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
        public String getName() {
        return "Gemini";
    }

    /**
     * Pulls the answer text out of a Gemini response. Parts the model flagged as thinking are skipped. Returns null
     * when the body is empty or carries no text; throws when the body is not JSON or the prompt was blocked.
     */
    public static String parseResponse(String body) throws SourcedException {
        JSONObject json;
        if (body.length() == 0) {
            return null;
        }
        Object t;
        // A parse failure is captured as a Failure rather than thrown, so any malformed body maps
        // to the single server error below instead of a JSON exception.
        try { t = new JSONObject(body); } catch (Throwable x) { t = new Failure(x); }
        json = (JSONObject) (t instanceof Failure ? null : t);
        if (json == null) {
            throw new SourcedException(ChatRole.SERVER, "Gemini sent an unreadable response.");
        }
        JSONObject feedback = json.optJSONObject("promptFeedback");
        if (feedback != null) {
            String blockReason = feedback.optString("blockReason");
            // optString returns an empty string for a missing key, so only a non-empty blockReason
            // counts as a block; an empty one falls through to normal parsing.
            if (blockReason != null && (blockReason.length() > 0 ? blockReason : null) != null) {
                throw new SourcedException(ChatRole.BLOCKED, "Gemini declined this request (" + blockReason + ").");
            }
        }
        JSONArray candidates = json.optJSONArray("candidates");
        if (candidates == null) {
            return null;
        }
        // Only the first candidate is read; any further candidates are ignored.
        JSONObject jsonObject = candidates.optJSONObject(0);
        if (jsonObject == null) {
            return null;
        }
        JSONObject content = jsonObject.optJSONObject("content");
        if (content == null) {
            return null;
        }
        JSONArray parts = content.optJSONArray("parts");
        if (parts == null) {
            return null;
        }
        StringBuilder answer = new StringBuilder();
        int length = parts.length();
        for (int i = 0; i < length; i++) {
            JSONObject part = parts.optJSONObject(i);
            // Parts without a "thought" flag count as answer text; parts flagged true are skipped,
            // and non-object entries are ignored.
            if (part != null && !part.optBoolean("thought", false)) {
                answer.append(part.optString("text", ""));
            }
        }
        String result = answer.toString();
        // A response whose parts were all thinking or all empty text yields null, the same as
        // having no candidates.
        return result.length() == 0 ? null : result;
    }
}
