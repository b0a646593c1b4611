// Stand-in: Compose's Color.Black as a packed Color long (ARGB in the high 32 bits), as PromptBuilder's icons read it.
package unnamed;

public final class Colors {
    public static final long iconColor = 0xFF000000L << 32;

    private Colors() {
    }
}
