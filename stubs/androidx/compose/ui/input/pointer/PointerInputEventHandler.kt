// androidx.compose.ui.input.pointer.PointerInputEventHandler: the pointer-input block, run with the node as its
// PointerInputScope (the stand-in's DensityScope); plain stand-in.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun unnamed.DensityScope.invoke()
}
