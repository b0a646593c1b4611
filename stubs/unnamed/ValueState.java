// Stand-in for androidx.compose.runtime.State under the name the code uses; SnapshotState implements it.
package unnamed;

public interface ValueState extends StateSource {
    Object getValue();
}
