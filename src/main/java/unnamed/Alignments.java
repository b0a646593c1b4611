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

    /** The frame editor's hit test: the pose whose box holds the sheet cell (x, y), or null. */
    public static PoseType keyAt(int x, int y, java.util.Map rects) {
        for (Object entry : rects.entrySet()) {
            PixelRect rect = (PixelRect) ((java.util.Map.Entry) entry).getValue();
            if (rect != null && rect.contains(x, y)) return (PoseType) ((java.util.Map.Entry) entry).getKey();
        }
        return null;
    }

    /** okio's decodeHexDigit: the value of one hex digit. */
    public static int decodeHexDigit(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return value;
    }
}
