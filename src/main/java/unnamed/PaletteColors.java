package unnamed;

/** The app's palette colours (packed Compose colours). */
public final class PaletteColors {
    public static final long accentLight = ColorKt.argb(0xFF6750A4L);
    public static final long accentDark = ColorKt.argb(0xFFD0BCFFL);
    public static final long accentContainerDark = ColorKt.argb(0xFF4F378BL);
    public static final long darkText = ColorKt.argb(0xFF1C1B1FL);
    public static final long lightText = ColorKt.argb(0xFFF4EFF4L);
    public static final long monoContent = ColorKt.argb(0xFF111111L);
    public static final long monoField = ColorKt.argb(0xFFF2F2F2L);
    public static final long monoOnAccent = ColorKt.argb(0xFFFFFFFFL);
    public static final long nightHighlight = ColorKt.argb(0xFF8AB4F8L);
    public static final long noticeColor = ColorKt.argb(0xFF1E88E5L);
    public static final long pastelAccent = ColorKt.argb(0xFFE91E63L);
    public static final long pastelContent = ColorKt.argb(0xFF4A3B47L);
    public static final long pastelHighlight = ColorKt.argb(0xFFF8BBD0L);
    /**
     * The 0x66 alpha byte (about 40 percent) leaves the scrim see-through; every other colour here
     * has alpha 0xFF and is opaque.
     */
    public static final long scrimColor = ColorKt.argb(0x66000000L);
    public static final long successColor = ColorKt.argb(0xFF2E7D32L);
    public static final long warningColor = ColorKt.argb(0xFFF9A825L);

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private PaletteColors() {
    }
}
