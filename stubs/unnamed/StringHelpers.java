// Stand-in names for kotlin.text's removePrefix, trim and contains(char).
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
