// Stand-in for androidx.compose.material3.IconKt.Icon under the cards' name (ComposeIcon).
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconKt.Icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
