// Stand-in for androidx.compose.runtime's Updater.set and collectAsState (on SnapshotState: the flow is collected
// on the main thread while the group is composed, each value written to the state).
package unnamed;

public final class StateKt {
    private StateKt() {
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }

    public static SnapshotState collectAsState(Object flow, Object composer, int changed) {
        Object initial = flow instanceof MutableFlowState ? ((MutableFlowState) flow).getValue() : ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
        return FlowStates.collect(composer, flow, initial);
    }

    public static SnapshotState collectWithInitial(Object flow, Object initial, Object composer, int changed, int defaults) {
        return FlowStates.collect(composer, flow, initial);
    }
}
