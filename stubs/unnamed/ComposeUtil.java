// Stand-in: Compose's mutableStateOf (a SnapshotState).
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static MutableState2 stateOf(Object value) {
        return new SnapshotState(value);
    }
}
