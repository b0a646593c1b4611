package unnamed

import java.util.concurrent.CancellationException

class AskAiCoroutine(
    private val viewModel: ChatViewModel,
    private val request: AssistRequest,
    private val useSearch: Boolean,
    private val contextData: ContextSnapshot,
    private val streamAnswer: Boolean,
) {
    suspend operator fun invoke(scope: TaskScope) {
        try {
            val settings = viewModel.settings
            // Incognito always turns web search off, even when it was requested.
            val webSearchAllowed = useSearch && !settings.incognito
            val externalData = if (request.target?.listing?.needsProfile == true) {
                viewModel.services.contextProvider.provide(ContextKind.USER_PROFILE)
            } else {
                null
            }
            // History entries serve as sources only when search is allowed.
            val sources = if (webSearchAllowed) viewModel.history.entries() else Constants.emptyItems
            val contextWithProfile = if (request.target == null) {
                viewModel.withProfile(contextData)
            } else {
                contextData
            }
            val useCachedProfile = settings.attachImage || (request.target == null &&
                viewModel.screenshot?.takeIf { viewModel.screenshotEnabled }?.bytes != null)

            val prompt = PromptBuilder.build(
                request,
                contextWithProfile,
                sources,
                externalData,
                useCachedProfile,
                settings.profileBio,
                settings.searchGallery,
                viewModel.services.promptConfig.systemPrompt(),
            )

            val builder = StringBuilder()
            val promptRequest = PromptRequest(
                viewModel.services.aiClient,
                prompt,
                null
            )
            ResponseFlow(promptRequest, 1).collect(
                AnswerCollector(
                    builder,
                    streamAnswer,
                    viewModel,
                )
            )

            val answer = builder.toString().trim()

            // A blank or whitespace-only answer is reported as a server error instead of being
            // shown.
            if (answer.isEmpty()) {
                throw SourcedException(
                    ChatRole.SERVER,
                    "The AI returned an empty answer. Try again.",
                )
            }

            when {
                // Plan and price requests return here, so they are never saved to history, never
                // written into the answer panel and never forwarded.
                request.kind() == ChatContent.FILL_PLAN -> {
                    viewModel.applyFillPlan(answer)
                    return
                }
                request.kind() == ChatContent.BID_PLAN -> {
                    viewModel.applyBidPlan(answer)
                    return
                }
                request.kind() == ChatContent.PRICE_SEARCH -> {
                    viewModel.showPriceResult(
                        PriceFormatter.format(answer),
                        request.title ?: request.target?.listing?.title ?: "Ask AiMi",
                    )
                    return
                }
                // In incognito nothing is saved; the answer still reaches the panel below.
                !settings.incognito -> {
                    val title = request.title ?: request.target?.listing?.title ?: "Ask AiMi"
                    val isCompanion = settings.syncHistory
                    viewModel.history.save(
                        title,
                        answer,
                        isCompanion,
                    )
                }
            }

            // retry until the answer is written into the current panel state
            val state = viewModel.uiState
            do {
                val current = state.value
                var next = current
                // If the panel is not an AnswerPanel, next equals current and the loop stores the
                // state unchanged.
                val panel = current.panel as? AnswerPanel
                if (panel != null) {
                    next = current.copy(panel = panel.copy(text = answer, loading = false, finalText = answer))
                }
            } while (!state.compareAndSet(current, next))
            viewModel.onAnswerFinished()
            // Only plain text answers are forwarded, and only while the panel is not collapsed.
            if (settings.forwardAnswers && request.kind() == ChatContent.TEXT &&
                viewModel.uiState.value.mode != PanelMode.COLLAPSED
            ) {
                viewModel.answerListener.onAnswer(answer)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: SourcedException) {
            viewModel.showError(error)
        } catch (error: Exception) {
            viewModel.showError(
                SourcedException(
                    ChatRole.SERVER,
                    "Something went wrong. Try again.",
                )
            )
        }
    }
}
