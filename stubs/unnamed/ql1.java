package unnamed;

/** androidx.compose.runtime.State (R8 name); SnapshotState implements it. */
public interface ql1 extends ValueState {
}
