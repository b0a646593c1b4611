// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (SnapshotState).
package unnamed;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
