// Stand-in for the material-icons Rounded.Settings cache.
package unnamed;

public final class SettingsIcons {
    private static VectorIcon settingsIcon;

    private SettingsIcons() {
    }

    public static VectorIcon getSettingsIcon() {
        if (settingsIcon == null) {
            settingsIcon = VectorBuilder.named("Rounded.Settings");
        }
        return settingsIcon;
    }
}
