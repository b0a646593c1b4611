// Stand-in for androidx.compose.ui.platform.actionmodecallback.FloatingTextActionModeCallback: a floating
// action mode over the selection's rect, handing on to the TextActionModeCallback.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 {
    private final SetComposingTextCommand callback;

    public ActionModeCallback(SetComposingTextCommand callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Always false, unlike Compose, which asks the TextActionModeCallback.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onActionModeDestroy.provide();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Bounds rect = callback.rect;
        outRect.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
