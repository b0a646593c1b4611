// Stand-in: Compose's mutableStateOf (a SnapshotState).
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static MutableState2 stateOf(Object value) {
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
