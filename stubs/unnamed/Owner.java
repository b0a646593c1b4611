// Stand-in for the host View a TextToolbar starts its floating action mode from (View.startActionMode).
package unnamed;

import android.view.ActionMode;

public interface Owner {
    ActionMode startActionMode(ActionMode.Callback callback, int type);
}
