// Stand-in for androidx.compose.ui.text.font.FontWeight (the map reads SettingsColors as FontWeight: MUTED is
// Medium, TITLE is SemiBold), kept on nothing since the stand-in's Text has no weight.
package unnamed;

public final class SettingsColors {
    public static final SettingsColors MUTED = new SettingsColors(500);
    public static final SettingsColors TITLE = new SettingsColors(600);
    public final int weight;

    private SettingsColors(int weight) {
        this.weight = weight;
    }
}
