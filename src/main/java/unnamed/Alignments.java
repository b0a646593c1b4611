package unnamed;

import org.json.JSONObject;

/** Maps a model API's error status to the SourcedException the answer job shows. */
public final class Alignments {
    private Alignments() {
    }

    public static SourcedException httpError(int code, String payload, String name) {
        ChatRole kind;
        if (code == 401 || code == 403) {
            kind = ChatRole.AUTH;
        } else if (code == 429) {
            kind = ChatRole.RATE_LIMIT;
        } else if (code == 502 || code == 503 || code == 504) {
            kind = ChatRole.BUSY;
        } else if (code == 408) {
            kind = ChatRole.TIMEOUT;
        } else if (code >= 400 && code < 500) {
            kind = ChatRole.BAD_REQUEST;
        } else {
            kind = ChatRole.SERVER;
        }
        String detail = null;
        try {
            JSONObject error = new JSONObject(payload).optJSONObject("error");
            detail = error != null ? error.optString("message", null) : null;
        } catch (Exception ignored) {
            // a body that is not JSON gives no detail
        }
        return new SourcedException(kind, name + " answered " + code + (detail == null || detail.isEmpty() ? "." : ": " + detail));
    }

    /** Compose's Alignment.TopStart, CenterVertically and Start under the screens' names. */
    public static final AlignmentValue boxAlignment = AlignmentValue.START;
    public static final AlignmentValue headerRowAlignment = AlignmentValue.CENTER_VERTICALLY;
    public static final AlignmentValue buttonRowAlignment = AlignmentValue.CENTER_VERTICALLY;
    public static final AlignmentValue columnAlignment = AlignmentValue.START;

    /** A read-only text field's text (TextFieldInvoker's composable). */
    public static void textField(String text, boolean enabled, TextStyle style, Composer composer, int changed) {
        ComposeLayout.emit(composer, EmptyModifier.INSTANCE, null, null, null, "role", "TextField", "value", text, "enabled", enabled);
    }
}
