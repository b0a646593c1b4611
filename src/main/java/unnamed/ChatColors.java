package unnamed;

/** The overlay panel's text and icon colours (packed Compose colours). */
public final class ChatColors {
    /**
     * Packed colours, one long each, set once in the constructor.
     */
    public final long iconTint;
    public final long primaryText;
    public final long secondaryText;

    public ChatColors(long iconTint, long primaryText, long secondaryText) {
        this.iconTint = iconTint;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
