// Stand-in for androidx.compose.material3's Button and OutlinedButton (ComposeButton), and kotlin's float
// formatting for CornerRadius.toString.
package unnamed;

public final class MaterialKit {
    private MaterialKit() {
    }

    /**
     * Shape, colors, elevation and border are dropped; material3 draws the button with them.
     */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        ComposeButton.button(composer, onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static void OutlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Object composer, int changed, int defaults) {
        ComposeButton.button(composer, onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static String formatDecimal(float value) {
        return String.valueOf(value);
    }
}
