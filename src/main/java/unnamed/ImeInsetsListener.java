/*
 * Copies the input method's bottom inset into the overlay controller's UI state whenever the view
 * receives new window insets, and passes the insets on unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import dev.aim.apex.overlay.ApexOverlayService;

import java.util.ArrayList;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
  public final ApexOverlayService service;

  public ImeInsetsListener(ApexOverlayService apexOverlayService) {
    this.service = apexOverlayService;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    ArrayList registry = ApexOverlayService.registry;
    view.getClass();
    windowInsets.getClass();
    ChatViewModel controller = service.controller;
    if (controller != null) {
      // Bottom IME inset in pixels; only this field of the state is replaced.
      int bottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
      kotlinx.coroutines.flow.MutableStateFlow state = controller.state;
      Object value;
      // Retry until the new IME inset is stored without a concurrent update in between.
      while (!state.compareAndSet(value = state.getValue(),
          OverlayUiState.copy((OverlayUiState) value, null, false, null, null, 0.0f, bottom, null, null, false, null, null, false, 524031))) {
      }
      return windowInsets;
    }
    // Reached when the service has not yet set its controller; the listener then fails rather than
    // dropping the inset.
    ArraysKt.throwUninitialized(
        "controller");
    throw null;
  }
}
