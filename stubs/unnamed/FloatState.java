// Stand-in for androidx.compose.runtime.MutableFloatState: a SnapshotState holding a Float.
package unnamed;

public class FloatState extends SnapshotState {
    public FloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }
}
