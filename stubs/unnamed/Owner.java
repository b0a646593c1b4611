// Stand-in: Compose UI's Owner (AndroidComposeView, ViewOwner under another name), as the host View a
// TextToolbar starts its floating action mode from (View.startActionMode).
package unnamed;

import android.view.ActionMode;

public interface Owner extends ViewOwner {
    ActionMode startActionMode(ActionMode.Callback callback, int type);
}
