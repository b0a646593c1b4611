// Stand-in: Compose's mutableStateOf (a SnapshotState) under the names the code calls it by, and the static
// cache a compiled icon getter keeps its ImageVector in (paletteIcon).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ComposeUtil {
    public static VectorIcon paletteIcon;

    private ComposeUtil() {
    }

    public static MutableState stateOf(Object value) {
        return new SnapshotState(value);
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    private static VectorIcon confirmIcon;

    /** The material-icons Rounded.CheckCircle cache of the confirm card. */
    public static VectorIcon getConfirmIcon() {
        if (confirmIcon == null) {
            confirmIcon = VectorBuilder.named("Rounded.CheckCircle");
        }
        return confirmIcon;
    }
}
