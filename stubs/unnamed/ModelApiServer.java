// Stand-in: the AI model's HTTP API (Gemini generateContent/streamGenerateContent, OpenAI-compatible
// chat/completions), which can't be reached here. A small server on 127.0.0.1 that speaks the request and
// response shapes the provider code sends and parses, plain and streamed (SSE), and builds each answer from
// what the request holds. It can answer with the error statuses the retry rules handle, and records requests.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModelApiServer implements AutoCloseable {
    /** One request as received: its path, its key or token header, its JSON body. */
    public static final class Received {
        public final String path;
        public final String key;
        public final JSONObject body;

        Received(String path, String key, JSONObject body) {
            this.path = path;
            this.key = key;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Deque<Integer> failures = new ArrayDeque<>();
    private final Map<String, Integer> failingModels = new ConcurrentHashMap<>();
    private final Set<String> noThinking = ConcurrentHashMap.newKeySet();
    private final Set<String> silent = ConcurrentHashMap.newKeySet();
    private final Set<String> blocked = ConcurrentHashMap.newKeySet();
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    public ModelApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's root, e.g. http://127.0.0.1:port; Gemini's API is under /v1beta, OpenAI's under /v1. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next [times] requests are answered with [status]. */
    public synchronized void failNext(int status, int times) {
        for (int i = 0; i < times; i++) failures.add(status);
    }

    /** Every request for [model] is answered with [status]. */
    public void failModel(String model, int status) {
        failingModels.put(model, status);
    }

    /** [model] answers 400 to a request that sets thinking. */
    public void refuseThinking(String model) {
        noThinking.add(model);
    }

    /** [model] answers with no text. */
    public void silence(String model) {
        silent.add(model);
    }

    /** A prompt that holds [word] is declined for SAFETY. */
    public void block(String word) {
        blocked.add(word);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean openAi = path.endsWith("/chat/completions");
            String key = openAi ? exchange.getRequestHeaders().getFirst("Authorization") : exchange.getRequestHeaders().getFirst("x-goog-api-key");
            received.add(new Received(path, key, body));
            Matcher gemini = Pattern.compile("/models/([^:/]+):(generateContent|streamGenerateContent)$").matcher(path);
            if (!openAi && !gemini.find()) {
                error(exchange, 404, "NOT_FOUND", "No such method: " + path);
                return;
            }
            String model = openAi ? body.optString("model") : gemini.group(1);
            Integer status;
            synchronized (this) {
                status = failures.poll();
            }
            if (status == null) status = failingModels.get(model);
            if (status != null) {
                error(exchange, status, status == 429 ? "RESOURCE_EXHAUSTED" : status == 503 ? "UNAVAILABLE" : "INTERNAL",
                        status == 503 ? "The model is overloaded. Please try again later." : "Request failed with status " + status + ".");
                return;
            }
            if (key == null || key.isEmpty() || key.equals("Bearer ")) {
                error(exchange, openAi ? 401 : 403, "PERMISSION_DENIED", "API key not valid. Please pass a valid API key.");
                return;
            }
            if (openAi) {
                answerOpenAi(exchange, body, model);
            } else {
                answerGemini(exchange, body, model, gemini.group(2).equals("streamGenerateContent") && "alt=sse".equals(query));
            }
        } catch (Exception e) {
            error(exchange, 400, "INVALID_ARGUMENT", "Invalid JSON payload: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private void answerGemini(HttpExchange exchange, JSONObject body, String model, boolean stream) throws IOException, JSONException {
        JSONObject config = body.optJSONObject("generationConfig");
        boolean thinkingSet = config != null && config.has("thinkingConfig");
        if (thinkingSet && noThinking.contains(model)) {
            error(exchange, 400, "INVALID_ARGUMENT", "Thinking is not supported by this model.");
            return;
        }
        JSONArray contents = body.getJSONArray("contents");
        JSONObject last = contents.getJSONObject(contents.length() - 1);
        StringBuilder prompt = new StringBuilder();
        boolean image = false;
        JSONArray parts = last.getJSONArray("parts");
        for (int i = 0; i < parts.length(); i++) {
            prompt.append(parts.getJSONObject(i).optString("text"));
            image |= parts.getJSONObject(i).has("inline_data");
        }
        for (String word : blocked) {
            if (prompt.indexOf(word) >= 0) {
                String feedback = new JSONObject().put("promptFeedback", new JSONObject().put("blockReason", "SAFETY")).toString();
                send(exchange, 200, stream ? "data: " + feedback + "\r\n\r\n" : feedback);
                return;
            }
        }
        boolean json = config != null && "application/json".equals(config.optString("responseMimeType"));
        String answer = silent.contains(model) ? "" : answer(model, prompt.toString(), contents.length() - 1, image, json);
        List<String> pieces = stream ? pieces(answer) : Collections.singletonList(answer);
        exchange.getResponseHeaders().set("Content-Type", stream ? "text/event-stream" : "application/json");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        for (int i = 0; i < pieces.size(); i++) {
            JSONArray answerParts = new JSONArray();
            // A model asked without a thinking setting thinks first; its thought part comes ahead of the text.
            if (!thinkingSet && i == 0) answerParts.put(new JSONObject().put("text", "Thinking about: " + firstLine(prompt.toString())).put("thought", true));
            answerParts.put(new JSONObject().put("text", pieces.get(i)));
            JSONObject candidate = new JSONObject().put("content", new JSONObject().put("role", "model").put("parts", answerParts));
            if (i == pieces.size() - 1) candidate.put("finishReason", "STOP");
            String chunk = new JSONObject().put("candidates", new JSONArray().put(candidate)).put("modelVersion", model).toString();
            out.write((stream ? "data: " + chunk + "\r\n\r\n" : chunk).getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private void answerOpenAi(HttpExchange exchange, JSONObject body, String model) throws IOException, JSONException {
        JSONArray messages = body.getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        Object content = last.get("content");
        StringBuilder prompt = new StringBuilder();
        boolean image = false;
        if (content instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) content).length(); i++) {
                JSONObject part = ((JSONArray) content).getJSONObject(i);
                prompt.append(part.optString("text"));
                image |= part.optString("type").equals("image_url");
            }
        } else {
            prompt.append(content);
        }
        JSONObject format = body.optJSONObject("response_format");
        boolean json = format != null && "json_object".equals(format.optString("type"));
        // The system message and the new user message are not earlier turns.
        String answer = answer(model, prompt.toString(), messages.length() - 2, image, json);
        boolean stream = body.optBoolean("stream");
        exchange.getResponseHeaders().set("Content-Type", stream ? "text/event-stream" : "application/json");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        if (stream) {
            for (String piece : pieces(answer)) {
                JSONObject delta = new JSONObject().put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", new JSONObject().put("content", piece))));
                // No streamed chunk carries finish_reason, unlike OpenAI, whose last chunk before
                // [DONE] sets it.
                out.write(("data: " + delta.put("model", model) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        } else {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", answer);
            out.write(new JSONObject().put("model", model).put("choices", new JSONArray().put(new JSONObject().put("index", 0)
                    .put("message", message).put("finish_reason", "stop"))).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The answer to a prompt the app built: what was asked (its REQUEST line) about which app and page
     * kind, how many earlier turns came with it and whether a screenshot did. A JSON request gets a form
     * plan filled from its FIELDS with the USER PROFILE's "label: value" lines.
     */
    static String answer(String model, String prompt, int earlierTurns, boolean image, boolean json) throws JSONException {
        // Unlike the real services, the answer is built from the prompt's labelled lines, so the
        // same request always gets the same text.
        String request = after(prompt, "REQUEST: ");
        if (json && prompt.contains("character sticker sheet")) return stickerLabels(prompt);
        if (json) {
            Map<String, String> profile = new LinkedHashMap<>();
            String profileText = after(prompt, "USER PROFILE (written by the user):\n");
            for (String line : profileText.split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) profile.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            JSONArray fields = new JSONArray();
            Matcher field = Pattern.compile("(?m)^- id (\\d+): ([^=\\n]+?)(?: = .*)?$").matcher(prompt);
            while (field.find()) {
                String value = profile.get(field.group(2).trim().toLowerCase());
                if (value != null) fields.put(new JSONObject().put("id", Integer.parseInt(field.group(1))).put("value", value));
            }
            return new JSONObject().put("fields", fields).put("notes", "Filled " + fields.length() + " fields from the user profile.").toString();
        }
        String app = after(prompt, "APP: ");
        String kind = after(prompt, "SCREEN TYPE: ");
        return "About " + (app.isEmpty() ? "your screen" : app) + (kind.isEmpty() ? "" : " (" + kind + ")") + ", you asked: " + request
                + (earlierTurns > 0 ? " [" + earlierTurns + " earlier turns]" : "") + (image ? " [screenshot seen]" : "") + " [" + model + "]";
    }

    /**
     * A sticker sheet's labels: the listed stickers, read top to bottom and left to right by their centres, are given
     * the listed poses in turn; {"assignments":[{"sticker":n,"pose":"NAME"},...]}.
     */
    static String stickerLabels(String prompt) throws JSONException {
        List<int[]> stickers = new ArrayList<>();
        Matcher line = Pattern.compile("(?m)^(\\d+): centre at (\\d+)% from left, (\\d+)% from top$").matcher(prompt);
        while (line.find()) stickers.add(new int[]{Integer.parseInt(line.group(1)), Integer.parseInt(line.group(2)), Integer.parseInt(line.group(3))});
        stickers.sort((a, b) -> a[2] != b[2] ? Integer.compare(a[2], b[2]) : Integer.compare(a[1], b[1]));
        String[] poses = after(prompt, "skip poses with no good match.\n").split("\n");
        JSONArray assignments = new JSONArray();
        for (int i = 0; i < Math.min(stickers.size(), poses.length); i++) {
            assignments.put(new JSONObject().put("sticker", stickers.get(i)[0]).put("pose", poses[i].trim()));
        }
        return new JSONObject().put("assignments", assignments).toString();
    }

    private static String after(String text, String label) {
        int at = text.lastIndexOf(label);
        if (at < 0) return "";
        int end = label.endsWith("\n") ? text.indexOf("\n\n", at + label.length()) : text.indexOf('\n', at + label.length());
        return text.substring(at + label.length(), end < 0 ? text.length() : end).trim();
    }

    private static String firstLine(String text) {
        String request = after(text, "REQUEST: ");
        return request.isEmpty() ? text.split("\n", 2)[0] : request;
    }

    /** The answer in about three streamed pieces, split between words. */
    private static List<String> pieces(String answer) {
        List<String> pieces = new ArrayList<>();
        String[] words = answer.split("(?<= )");
        int per = Math.max(1, (words.length + 2) / 3);
        for (int i = 0; i < words.length; i += per) {
            pieces.add(String.join("", java.util.Arrays.copyOfRange(words, i, Math.min(words.length, i + per))));
        }
        return pieces;
    }

    private static void error(HttpExchange exchange, int status, String name, String message) throws IOException, JSONException {
        send(exchange, status, new JSONObject().put("error", new JSONObject().put("code", status).put("message", message).put("status", name)).toString());
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
