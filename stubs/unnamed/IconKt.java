// Stand-in for androidx.compose.material3.IconKt.Icon (ComposeIcon).
package unnamed;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        // Tint is dropped here, while material3's Icon tints the image with it.
        ComposeIcon.icon(composer, "Icon", image, contentDescription, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }
}
