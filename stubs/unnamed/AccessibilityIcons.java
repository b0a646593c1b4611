// Stand-in for the material-icons Rounded.Accessibility cache (built by ComposeHelpers).
package unnamed;

public final class AccessibilityIcons {
    public static VectorIcon accessibilityIcon;

    private AccessibilityIcons() {
    }
}
