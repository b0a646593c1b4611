// Stand-in: kotlin.text.StringsKt.replace(String, String, String, false), under the name the code uses.
package unnamed;

public final class TextTemplates {
    private TextTemplates() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
