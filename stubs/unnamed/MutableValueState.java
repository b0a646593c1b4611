// Stand-in for androidx.compose.runtime.MutableState under the name the code uses; SnapshotState implements it.
package unnamed;

public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
