// Stand-in for androidx.compose.runtime's mutableStateOf (SnapshotStateKt) under the name the code calls it by,
// and the static cache a compiled icon getter keeps its ImageVector in (paletteIcon).
package unnamed;

public final class ComposeUtil {
    public static VectorIcon paletteIcon;

    private ComposeUtil() {
    }

    public static MutableState2 mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    private static VectorIcon confirmIcon;

    /** The material-icons Rounded.Check cache of the confirm card. */
    public static VectorIcon getConfirmIcon() {
        if (confirmIcon == null) {
            confirmIcon = VectorBuilder.named("Rounded.CheckCircle");
        }
        return confirmIcon;
    }
}
