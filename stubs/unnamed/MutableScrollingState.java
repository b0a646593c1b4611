// Stand-in: Compose's ScrollState (rememberScrollState's SnapshotState, the scroll position) under the name the code uses.
package unnamed;

public interface MutableScrollingState extends MutableState2 {
}
