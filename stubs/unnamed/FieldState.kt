// Compose foundation text's input session under ScopeLambda's names: FieldState = TextFieldSelectionManager (value, offsetMapping),
// ValueMapper = ImeOptions, LimbicLoop = startInputSession and stopCollecting = endInputSession on the field's state (AssistantViewModel).
package unnamed

class FieldState(private val value: Any?, val config: Any?) {
    fun snapshot() = value
}

class ValueMapper

fun LimbicLoop(service: Any?, state: AssistantViewModel, value: Any?, options: ValueMapper, mapping: Any?) {
    // Only a handle is set here; Compose's startInputSession opens a session with the text input
    // service.
    state.inputSession = object : SessionHandle {}
}

fun AssistantViewModel.stopCollecting() {
    inputSession = null
}
