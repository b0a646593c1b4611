// Stand-in for androidx.compose.foundation.text.KeyboardActionRunner: an IME action with no handler of its own
// runs the default one, hiding the keyboard.
package unnamed;

public final class InputHandler {
    public final InputService keyboardController;

    public InputHandler(InputService keyboardController) {
        this.keyboardController = keyboardController;
    }

    public void runAction(Object imeAction) {
        // Hides on any action; Compose's default hides only on Done and moves focus on Next or
        // Previous.
        if (keyboardController != null) {
            keyboardController.hide();
        }
    }
}
