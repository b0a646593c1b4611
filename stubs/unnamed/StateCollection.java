// Stand-in for the values view of androidx.compose.runtime.snapshots.SnapshotStateMap.
package unnamed;

public interface StateCollection extends Iterable<Object> {
    boolean isEmpty();
}
