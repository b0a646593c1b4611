// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the pointerInput block, run on a
// pointer-input scope (here the stand-in's press/drag at a position).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Object continuation);
}
