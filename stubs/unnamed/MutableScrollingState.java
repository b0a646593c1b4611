// Stand-in: Compose's ScrollState (rememberScrollState's SnapshotState, the scroll position) under the name the code uses.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableScrollingState extends MutableState<Object> {
}
