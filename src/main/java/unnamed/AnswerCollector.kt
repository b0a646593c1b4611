package unnamed

import kotlinx.coroutines.flow.update

/** Collects an answer's text; while streaming, each piece is shown in the answer card as it comes. */
class AnswerCollector(
    private val builder: StringBuilder,
    private val stream: Boolean,
    private val viewModel: ChatViewModel,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Events other than ResponseChunk add nothing to the text.
        if (value !is ResponseChunk) return
        builder.append(value.text)
        if (stream) {
            val text = builder.toString()
            // The card gets the whole text so far, not just the new piece. If the panel is no
            // longer an AnswerPanel, the state is left unchanged.
            viewModel.uiState.update { state ->
                val panel = state.panel as? AnswerPanel
                if (panel == null) state else state.copy(panel = panel.copy(text = text))
            }
        }
    }
}
