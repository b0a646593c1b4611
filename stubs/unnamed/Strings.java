// kotlin.text string helpers (trim, replace(x, ""), trim(char), take) under the name the code uses.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String remove(String text, String part) {
        return StringsKt.replace(text, part, "", false);
    }

    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }
}
