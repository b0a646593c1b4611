// Stand-in for androidx.compose.runtime's mutableStateOf (SnapshotStateKt), and a holder of a state (its saver
// saves the state's value).
package unnamed;

public final class StateHolder {
    public final ValueState state;

    public StateHolder(ValueState state) {
        this.state = state;
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
