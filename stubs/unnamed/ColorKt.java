// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(argb): a colour packed as Compose packs an sRGB colour
// (the ARGB in the high 32 bits). Also holds the character screens' IconButton and button contents.
package unnamed;

public final class ColorKt {
    public static final ActionCommand detectButtonContent = new ActionCommand((byte) 5);
    public static final ActionCommand assignButtonContent = new ActionCommand((byte) 6);
    public static final ActionCommand saveButtonContent = new ActionCommand((byte) 7);
    public static final ButtonLabel backIconContent = new ButtonLabel("Back", (byte) 1);

    private ColorKt() {
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long argbInt(int argb) {
        return argb(argb & 0xFFFFFFFFL);
    }

    /** The packed colour's ARGB int. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed,
            int defaults) {
        ComposeButton.button(composer, onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static long compositeOver(long front, long back) {
        float alpha = (toArgb(front) >>> 24) / 255f;
        // The result's alpha is always 255 here; Compose's compositeOver blends both alphas, so
        // translucent colours stay translucent.
        int a = android.graphics.Color.argb(255, mix(front, back, 16, alpha), mix(front, back, 8, alpha), mix(front, back, 0, alpha));
        return argbInt(a);
    }

    private static int mix(long front, long back, int shift, float alpha) {
        return Math.round(((toArgb(front) >> shift) & 255) * alpha + ((toArgb(back) >> shift) & 255) * (1 - alpha));
    }
}
