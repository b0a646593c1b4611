// Stand-in: kotlin.text.StringsKt.toDoubleOrNull, under the name the code uses.
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
