// Compose foundation's DefaultDebugIndicationInstance (pressed, hovered, focused) and its invalidateDraw: drawing is not run here.
package unnamed

class ViewState {
    var flagA = false
    var flagB = false
    var flagC = false
}

fun requestRedraw(state: ViewState) {}
