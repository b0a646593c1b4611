package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The overlay's chat controller (the code also calls it OverlayController): asks the AI model,
 * shows the answer, confirm and error cards, and keeps the chat history.
 */
class ChatViewModel(val services: AppContainer) {
    val uiState = MutableStateFlow(ChatState())
    @Volatile
    var settings: ChatSettings = services.settingsState.value
    val history = ChatHistory()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The screen the menu was opened on. */
    @Volatile
    var screen: ContextSnapshot? = null
    @Volatile
    var screenshot: Screenshot? = null
    val screenshotEnabled: Boolean
        get() = settings.screenshot
    var answerListener = AnswerListener { }

    /** What the confirm card's confirm button runs. */
    private var pendingConfirm: (suspend () -> Unit)? = null

    /** Asks the model [question] about [snapshot], or runs the skill action [action]; the answer card shows the answer. */
    fun ask(question: String?, snapshot: ContextSnapshot, action: QueryInfo? = null): Job {
        screen = snapshot
        uiState.update { it.copy(status = ChatStatus.RESPONDING, panel = AnswerPanel(question ?: action?.preset?.label.orEmpty())) }
        return scope.launch {
            settings = services.settingsState.first()
            AskAiCoroutine(this@ChatViewModel, AssistRequest(question, action), true, snapshot, settings.streaming)(this)
        }
    }

    /** The skills for [snapshot]'s page, best first. */
    fun skillsFor(snapshot: ContextSnapshot): List<Skill> = AssistantCatalog.forScreen(snapshot)

    /** Runs [action] of [skill] on [snapshot]. */
    fun runSkill(skill: Skill, action: SkillAction, snapshot: ContextSnapshot): Job = ask(null, snapshot, QueryInfo(skill, action))

    /** The snapshot with the kept screenshot attached, when screenshots are on. */
    fun withProfile(snapshot: ContextSnapshot): ContextSnapshot {
        val bytes = screenshot?.takeIf { screenshotEnabled }?.bytes
        return if (bytes != null && snapshot.screenshot == null) snapshot.withScreenshot(bytes) else snapshot
    }

    /**
     * Types text into a field of the screen by its node id; the accessibility service sets it
     * while it runs (TextInputter.setText).
     */
    @Volatile
    var typeText: (suspend (nodeId: Int, text: String) -> Boolean)? = null

    /** A form plan {"fields":[{"id","value"}],"notes"}: shown for review; confirming types the values into the fields. */
    fun applyFillPlan(answer: String) {
        val plan = JSONObject(answer.trim().removePrefix("```json").removeSuffix("```"))
        val fields = plan.optJSONArray("fields")
        val targets = ArrayList<Pair<Int, String>>()
        val items = ArrayList<CountryDialCode>()
        for (i in 0 until (fields?.length() ?: 0)) {
            val field = fields!!.getJSONObject(i)
            val id = field.optInt("id", -1)
            targets += id to field.optString("value")
            items += CountryDialCode(screen?.fields?.firstOrNull { it.node.id == id }?.label ?: "Field $id", field.optString("value"))
        }
        val notes = plan.optString("notes").ifBlank { "Check the values before they are typed." }
        showConfirm(ConfirmRequest("Fill form", notes, "Fill", null, items)) { fill(targets) }
    }

    /** A bid plan {"amount","days","proposal"}: shown for review; confirming types it into the bid form's fields. */
    fun applyBidPlan(answer: String) {
        val plan = JSONObject(answer.trim().removePrefix("```json").removeSuffix("```"))
        val amount = PromptBuilder.optPositiveInt(plan, "amount")?.toString()
        val days = (PromptBuilder.optPositiveInt(plan, "days") ?: 7).toString()
        val proposal = plan.optString("proposal")
        val targets = screen?.fields.orEmpty().mapNotNull { field ->
            val label = field.label.orEmpty().lowercase()
            when {
                "amount" in label || "bid" in label -> amount
                "day" in label || "deliver" in label -> days
                "proposal" in label || "cover" in label || "describe" in label -> proposal
                else -> null
            }?.let { field.node.id to it }
        }
        val items = listOf(CountryDialCode("Amount", amount ?: "-"), CountryDialCode("Days", days))
        showConfirm(ConfirmRequest("Fill bid", "Check the bid before it is typed.", "Fill", proposal, items)) { fill(targets) }
    }

    private suspend fun fill(targets: List<Pair<Int, String>>) {
        val type = typeText
        if (type == null) {
            report("✕ Turn on screen understanding to fill fields.", StatusLevel.ERROR)
            return
        }
        val filled = targets.count { (id, value) -> type(id, value) }
        report("✓ Filled $filled of ${targets.size} fields", if (filled == targets.size) StatusLevel.SUCCESS else StatusLevel.WARNING)
    }

    /** The shopping query found on screen, as a price search. */
    fun showPriceResult(query: String, title: String) {
        val url = "https://www.google.com/search?tbm=shop&q=" + URLEncoder.encode(query, "UTF-8")
        uiState.update { it.copy(status = ChatStatus.READY, panel = AnswerPanel(title, query, false, url)) }
    }

    fun onAnswerFinished() {
        uiState.update { it.copy(status = ChatStatus.READY) }
    }

    fun showError(error: SourcedException) {
        val fix = if (error.source == ChatRole.AUTH) FixAction.OPEN_SETTINGS else null
        uiState.update { it.copy(status = ChatStatus.READY, panel = ErrorInfo(error.message.orEmpty(), fix, if (fix != null) "Settings" else null)) }
    }

    private fun showConfirm(request: ConfirmRequest, onConfirm: suspend () -> Unit) {
        pendingConfirm = onConfirm
        uiState.update { it.copy(status = ChatStatus.READY, panel = request) }
    }

    /** The confirm card's confirm button: runs what the card asked about, then closes it. */
    fun confirm(): Job {
        val action = pendingConfirm
        pendingConfirm = null
        uiState.update { it.copy(panel = null) }
        return scope.launch { action?.invoke() }
    }

    /** The confirm card's cancel button: closes it without doing anything. */
    fun cancel() {
        pendingConfirm = null
        uiState.update { it.copy(panel = null) }
        report("Cancelled", StatusLevel.INFO)
    }

    /** The last status message and its level. */
    val statusMessage = MutableStateFlow<Pair<String, StatusLevel>?>(null)

    fun report(text: String, level: StatusLevel) {
        statusMessage.value = text to level
    }
}
