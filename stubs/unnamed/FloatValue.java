// Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf): a SnapshotState of a Float.
package unnamed;

public class FloatValue extends SnapshotState {
    public FloatValue(float value) {
        super(value);
    }

    public float floatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
