package unnamed;

/** The colours of a themed chip: text, fill and border, normal and selected. */
public final class ThemePalette {
    /**
     * Each selected field replaces its plain counterpart while the chip is selected; fill and
     * accent have no selected form.
     */
    public final long textColor;
    public final long selectedTextColor;
    public final long surfaceColor;
    public final long accentColor;
    public final long borderColor;
    public final long selectedBorderColor;

    public ThemePalette(long textColor, long selectedTextColor, long surfaceColor, long accentColor, long borderColor, long selectedBorderColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.selectedBorderColor = selectedBorderColor;
    }
}
