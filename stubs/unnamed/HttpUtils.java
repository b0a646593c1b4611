// Stand-in for kotlin.text.StringsKt (isBlank, take) under the name the action codec uses.
package unnamed;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
