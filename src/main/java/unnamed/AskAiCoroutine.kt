/*
 * Runs one AI question from start to finish. It builds a prompt from the request, the context
 * snapshot, optional history entries and an optional stored profile secret. The streamed response
 * is collected into a StringBuilder through AnswerCollector, and the trimmed answer is then
 * routed. Fill-plan, bid-plan and price-search results go to their own view-model handlers and
 * return early. Any other answer may be saved to history and is written into the answer panel,
 * followed by onAnswerFinished and optional read-aloud. Cancellation is rethrown, a
 * SourcedException is shown as it is, and any other Exception becomes a generic server-role error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class AskAiCoroutine(
    private val viewModel: ChatViewModel,
    private val request: AssistRequest,
    private val useSearch: Boolean,
    private val contextData: ContextSnapshot,
    private val streamAnswer: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val settings = viewModel.settings
            // Private mode overrides the caller's search flag, so no history entries reach the
            // prompt while it is on.
            val webSearchAllowed = useSearch && !settings.privateMode
            // The profile secret is fetched only when the action's preset asks for it; a null
            // action or preset gives null here.
            val externalData = if (request.action?.preset?.includeProfile == true) {
                viewModel.services.secrets.get(KeyType.USER_PROFILE)
            } else {
                null
            }
            val sources = if (webSearchAllowed) viewModel.history.entries() else Constants.emptyItems
            // Only free-form questions, with no action, get the profile merged into the context;
            // preset actions use the snapshot unchanged.
            val contextWithProfile = if (request.action == null) {
                viewModel.withProfile(contextData)
            } else {
                contextData
            }
            // True when the screenshot setting is on, or, for a free-form question, when a
            // screenshot exists, is enabled and has bytes.
            val useCachedProfile = settings.screenshot || (request.action == null &&
                viewModel.screenshot?.takeIf { viewModel.screenshotEnabled }?.bytes != null)

            val prompt = PromptBuilder.buildRequest(
                request,
                contextWithProfile,
                sources,
                externalData,
                useCachedProfile,
                settings.translateTarget,
                settings.answerLanguage,
                null,
            )

            val builder = StringBuilder()
            val promptRequest = GeminiRequestRetry(
                viewModel.services.aiClients,
                prompt,
                null
            )
            // Collection suspends until the response ends, with AnswerCollector appending the text
            // into builder and receiving the streamAnswer flag.
            ResponseFlow(promptRequest, 1).collect(
                AnswerCollector(
                    builder,
                    streamAnswer,
                    viewModel,
                )
            )

            val answer = builder.toString().trim()

            // A whitespace-only answer trims to empty and is thrown here, so the SourcedException
            // handler below shows it as an error.
            if (answer.isEmpty()) {
                throw SourcedException(
                    ChatRole.SERVER,
                    "The AI returned an empty answer. Try again.",
                )
            }

            when {
                request.getResultType() == ContentType.FILL_PLAN -> {
                    viewModel.applyFillPlan(answer)
                    return
                }
                request.getResultType() == ContentType.BID_PLAN -> {
                    viewModel.applyBidPlan(answer)
                    return
                }
                request.getResultType() == ContentType.PRICE_SEARCH -> {
                    viewModel.showPriceResult(
                        PriceFormatter.format(answer),
                        request.question ?: request.action?.preset?.label ?: "Ask AiMi",
                    )
                    return
                }
                // Reached only for the remaining result types; in private mode nothing is saved,
                // but the panel update below still runs.
                !settings.privateMode -> {
                    val title = request.question ?: request.action?.preset?.label ?: "Ask AiMi"
                    val isCompanion = settings.saveHistory
                    viewModel.history.save(
                        title,
                        answer,
                        isCompanion,
                    )
                }
            }

            // retry until the answer is written into the current panel state
            val state = viewModel.uiState
            // If another writer changes uiState between the read and compareAndSet, the loop
            // rereads and reapplies. When the panel is not an AnswerPanel, next equals current, so
            // the first compareAndSet leaves the state as it is and ends the loop.
            do {
                val current = state.value
                var next = current
                val panel = current.panel as? AnswerPanel
                if (panel != null) {
                    next = current.copy(panel = panel.copy(text = answer, loading = false, finalText = answer))
                }
            } while (!state.compareAndSet(current, next))
            viewModel.onAnswerFinished()
            // This reads the latest state after onAnswerFinished, so the answer is spoken only if
            // the panel is not collapsed at that point.
            if (settings.readAloud && request.getResultType() == ContentType.TEXT &&
                viewModel.uiState.value.status != ChatStatus.COLLAPSED
            ) {
                viewModel.answerListener.onAnswer(answer)
            }
        } catch (error: CancellationException) {
            // Without this clause, the generic Exception handler would swallow cancellation and
            // show an error instead.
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
