// Stand-in for androidx.compose.runtime's SnapshotMutableStateImpl (mutableStateOf): a value whose change
// makes the compositions compose again. Every state name the code uses is this class at run time.
package unnamed;

import java.util.Objects;

public class SnapshotState implements MutableValueState, MutableState, MutableScrollingState, androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.onStateWritten();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
