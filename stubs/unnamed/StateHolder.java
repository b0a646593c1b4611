// Compose's mutableStateOf (SnapshotState is the state) under the name the code calls it by; an instance holds one state.
package unnamed;

public final class StateHolder {
    public final MutableState state;

    public StateHolder(MutableState state) {
        this.state = state;
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
