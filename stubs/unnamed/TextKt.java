// Stand-in for kotlin.text.StringsKt.isBlank and CollectionsKt.joinToString(separator).
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String joinWith(Iterable<?> items, String separator) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
