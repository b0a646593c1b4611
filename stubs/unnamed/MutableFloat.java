// Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf) on SnapshotState.
package unnamed;

public final class MutableFloat extends SnapshotState {
    public MutableFloat(float value) {
        super(value);
    }

    public float floatValue() {
        return (Float) getValue();
    }
}
