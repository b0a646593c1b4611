// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under the cards' name, and the material-icons
// Rounded.WarningAmber cache.
package unnamed;

public final class LayoutUtils {
    public static VectorIcon warningIcon;

    private LayoutUtils() {
    }

    public static void spacer(Object composer, Object modifier) {
        SpacerKt.Spacer(composer, modifier);
    }
}
