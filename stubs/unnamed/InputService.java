// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController.
package unnamed;

public interface InputService {
    void hide();
}
