/*
 * Shows the text selection toolbar as an ActionMode started from the owner, keeping one shared
 * callback that holds the selection rectangle and menu actions.
 */
package unnamed;

import android.view.ActionMode;

public final class TextActionModeController implements TextToolbar {
  public final Owner owner;
  public final SetComposingTextCommand callbackState;
  public Status status;
  public ActionMode actionMode;

  public TextActionModeController(Owner owner) {
    this.owner = owner;
    this.callbackState = new SetComposingTextCommand(new LambdaGroup(this, (byte) 4));
    this.status = Status.Hidden;
  }

  public final void startSelection(Bounds rect, MenuAction onCopy, MenuAction onPaste, MenuAction onCut, MenuAction onSelectAll, MenuAction onAutofill) {
    SetComposingTextCommand callback = this.callbackState;
    callback.rect = rect;
    callback.onCopy = onCopy;
    callback.onCut = onCut;
    callback.onPaste = onPaste;
    callback.onSelectAll = onSelectAll;
    callback.onAutofill = onAutofill;
    // The first call starts a mode and marks it shown; later calls invalidate the running mode so
    // it rebuilds from the updated callback fields.
    ActionMode currentMode = this.actionMode;
    if (currentMode == null) {
      this.status = Status.Shown;
      ActionModeCallback modeCallback = new ActionModeCallback(callback);
      this.actionMode = this.owner.startActionMode(modeCallback, 1);
      return;
    }
    currentMode.invalidate();
  }
}
