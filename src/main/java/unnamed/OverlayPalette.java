package unnamed;

/** The overlay's colours for a theme (packed Compose colours); bits 10 and 11 of the mask take the default shadow and scrim. */
public final class OverlayPalette {
    public final long panelBackground;
    public final long contentColor;
    public final long mutedText;
    public final long surfaceColor;
    public final long accentContainer;
    public final long accent;
    public final long onAccent;
    public final long borderColor;
    public final long fieldColor;
    public final long highlight;
    public final long shadowColor;
    public final long scrimColor;

    public OverlayPalette(long panelBackground, long contentColor, long mutedText, long surfaceColor, long accentContainer, long accent,
            long onAccent, long borderColor, long fieldColor, long highlight, long shadowColor, long scrimColor) {
        this.panelBackground = panelBackground;
        this.contentColor = contentColor;
        this.mutedText = mutedText;
        this.surfaceColor = surfaceColor;
        this.accentContainer = accentContainer;
        this.accent = accent;
        this.onAccent = onAccent;
        this.borderColor = borderColor;
        this.fieldColor = fieldColor;
        this.highlight = highlight;
        this.shadowColor = shadowColor;
        this.scrimColor = scrimColor;
    }

    /**
     * Only bits 10 and 11 of defaults are read. For example, 3072 replaces both the shadow and the
     * scrim, while 1024 replaces only the shadow.
     */
    public OverlayPalette(long panelBackground, long contentColor, long mutedText, long surfaceColor, long accentContainer, long accent,
            long onAccent, long borderColor, long fieldColor, long highlight, long shadowColor, long scrimColor, int defaults) {
        this(panelBackground, contentColor, mutedText, surfaceColor, accentContainer, accent, onAccent, borderColor, fieldColor, highlight,
                (defaults & 1024) != 0 ? ColorValues.withAlpha(0.25F, ColorValues.BLACK) : shadowColor,
                (defaults & 2048) != 0 ? PaletteColors.scrimColor : scrimColor);
    }
}
