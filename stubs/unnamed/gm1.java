// Stand-in for kotlin.text.StringsKt under its R8 name: n is trimMargin().
package unnamed;

public final class gm1 {
    private gm1() {
    }

    public static String n(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
