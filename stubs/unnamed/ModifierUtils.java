// Stand-in for Modifier.clip (a modifier element) and kotlin.text's checkRadix under the name ColorPickerUi uses.
package unnamed;

public final class ModifierUtils {
    public static Modifier clip(Object modifier, Object shape) {
        return ModifierChain.with(modifier, new ModifierElement("clip", "shape", shape));
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
