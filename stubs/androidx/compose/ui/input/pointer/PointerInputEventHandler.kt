// androidx.compose.ui.input.pointer.PointerInputEventHandler and PointerInputScope (the pointer-input block and its receiver); plain stand-ins.
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
