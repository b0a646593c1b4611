// Stand-in for androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback: the selection's rect,
// the toolbar's actions (an item for each one set) and what runs when the mode ends.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class SetComposingTextCommand {
    private static final String[] TITLES = {"Copy", "Paste", "Cut", "Select all", "Autofill"};
    /**
     * This is only kept, since no onDestroyActionMode here calls it, unlike Compose's callback.
     */
    public final ValueProvider onActionModeDestroy;
    public Bounds rect;
    public MenuAction onCopy;
    public MenuAction onPaste;
    public MenuAction onCut;
    public MenuAction onSelectAll;
    public MenuAction onAutofill;

    public SetComposingTextCommand(ValueProvider onActionModeDestroy) {
        this.onActionModeDestroy = onActionModeDestroy;
    }

    private ValueProvider[] actions() {
        return new ValueProvider[] {onCopy, onPaste, onCut, onSelectAll, onAutofill};
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ValueProvider[] actions = actions();
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] != null) {
                menu.add(0, i, i, TITLES[i]).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        return true;
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ValueProvider action = actions()[item.getItemId()];
        if (action != null) {
            action.provide();
        }
        mode.finish();
        return true;
    }
}
