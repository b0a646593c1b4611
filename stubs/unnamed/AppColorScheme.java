// Stand-in for androidx.compose.material3.ColorScheme: the colours the screens read (primary, the subtitle's) and
// the cached CardColors.
package unnamed;

public final class AppColorScheme {
    public final long primary;
    public final long subtitleColor;
    public IconToggleColors iconToggleColors;

    public AppColorScheme(long primary, long subtitleColor) {
        this.primary = primary;
        this.subtitleColor = subtitleColor;
    }
}
