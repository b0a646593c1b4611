// Stand-in for androidx.compose.ui.node.PointerInputModifierNode under the names HandwritingNode calls it by
// (PointerEventNode is it under SessionGuard's names).
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerPass pass, long bounds);

    void onReset();
}
