// Stand-in for androidx.compose.ui.input.pointer.PointerEvent as HandwritingNode types it; ItemSnapshot is it.
package unnamed;

public interface PointerEvent {
}
