package unnamed;

/** androidx.compose.runtime.MutableState (R8 name), a State (ql1); SnapshotState implements it. */
public interface ur0 extends ql1, MutableValueState {
}
