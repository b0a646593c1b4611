package unnamed

import android.graphics.PointF
import android.view.accessibility.AccessibilityNodeInfo
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * The overlay's chat controller (the code also calls it OverlayController): the panel's state, the
 * chats and notes it opens, its status line; it asks the AI model and shows the answer, confirm and
 * error cards.
 */
class ChatViewModel(val services: AppContainer) {
    /**
     * Each change goes through update, so concurrent writers do not lose each other's fields.
     */
    @JvmField
    val uiState = MutableStateFlow(ChatState())

    /** The state under the name the Java callers read. */
    @JvmField
    val state = uiState
    /**
     * The same AiService instance goes to sessions and history.
     */
    val aiService = AiService(services.chats)
    val sessions = ChatSessions(aiService)
    val history = ChatHistory(services.chats, aiService)
    val flow = NotesFlow(services.notes)
    val clipboard = Clipboard(services.app)
    var screenNode: AccessibilityNodeInfo? = null

    /** The last status message and its level. */
    val statusMessage = MutableStateFlow<Pair<String, StatusLevel>?>(null)

    fun showStatus(text: String, level: StatusLevel) {
        statusMessage.value = text to level
        showToast(text, level)
    }

    private var toastTimer: Job? = null

    /** Shows [text] as the overlay's toast; its timer clears it after 2.5 s. */
    fun showToast(text: String, tone: Tone) {
        val toast = text to tone
        uiState.update { it.copy(toast = toast) }
        // The earlier timer is cancelled so it cannot clear this toast early.
        toastTimer?.cancel()
        toastTimer = scope.launch {
            delay(2500L)
            // Compared by identity: a newer toast, even with the same text and tone, is left for
            // its own timer.
            uiState.update { if (it.toast === toast) it.copy(toast = null) else it }
        }
    }

    /** Whether a job of the overlay (a screenshot being attached) is running. */
    val busy = BusyCount()

    /** The screen the overlay's question is about, and the screenshot attached to it. */
    @Volatile
    var pendingContext: ScreenSnapshot? = null
    @Volatile
    var hasScreenshot = false

    /** "Attach screenshot": captures the screen for the question in the panel (OverlayTask). */
    fun attachScreenshot(): Job = scope.launch { OverlayTask.runDelayed(this@ChatViewModel) }

    /**
     * Replaced by each ask with the stored settings; read from any thread.
     */
    @JvmField
    @Volatile
    var settings: ApexSettings = ApexSettings()
    /**
     * SupervisorJob: one failed child does not cancel the others.
     */
    @JvmField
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

    /**
     * Asks the model [question] about [snapshot], or runs the skill action [action]; the answer card shows the answer.
     * A question that is a command (call, open, search: CommandParser) is carried out instead.
     */
    fun ask(question: String?, snapshot: ContextSnapshot, action: QueryInfo? = null): Job {
        // Only a free question is parsed as a command; a skill action, or a null question, goes to
        // the model.
        val command = if (question != null && action == null) CommandParser.parseCommand(question) else NoAction.INSTANCE
        if (command !is NoAction) return perform(command, false)
        // Kept so fill and bid plans can find the fields of the screen the question was about.
        screen = snapshot
        // The panel's title is the question, else the preset's label, else empty.
        uiState.update { it.copy(status = ChatStatus.RESPONDING, panel = AnswerPanel(question ?: action?.preset?.label.orEmpty())) }
        val answer: suspend (Any?) -> Any? = { request ->
            settings = services.settings.data.first()
            coroutineScope { AskAiCoroutine(this@ChatViewModel, request as AssistRequest, true, snapshot, settings.streaming)(this) }
        }
        // A new question cancels the answer still coming (ApexTask's single-flight runner).
        return scope.launch { ApexTask(ValueFactory { AssistRequest(question, action) }, askFlight, answer, 9.toByte())(this) }
    }

    /** The question being answered. */
    private val askFlight = java.util.concurrent.atomic.AtomicReference<Flight?>()

    /** The overlay service that holds this controller; actions start their apps from it. */
    lateinit var overlay: ApexOverlayService
    /**
     * overlay is lateinit: reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    val service: ApexOverlayService get() = overlay

    /** Carries out actions on the screen, through the accessibility service. */
    val inputter: TextInputter
        get() = ApexAccessibilityService.instance!!.inputter

    /** Whether a caller waits for an action's outcome in place of a status report: none does yet. */
    val isRunning: Boolean
        get() = false

    /** Hands [outcome] to the waiting caller; with none waiting, there is nothing to hand it to. */
    fun stopWith(outcome: Any) {
    }

    /** Carries out [action]; its outcome is reported in the status line, and the panel closes after a success when [persistent]. */
    fun perform(action: Action, persistent: Boolean): Job {
        // The card is cleared and the status set before the action starts.
        uiState.update { it.copy(status = ChatStatus.RESPONDING, panel = null) }
        return scope.launch { ActionRunner(this@ChatViewModel, persistent, action)(this) }
    }

    /** Clears the card and the busy state, before a status is reported. */
    fun clear() {
        uiState.update { it.copy(status = ChatStatus.READY, panel = null) }
    }

    /** Closes the overlay: its panel and window; the handle shows again. */
    fun close() {
        uiState.update { it.copy(status = ChatStatus.COLLAPSED, panel = null) }
        overlay.closePanel()
    }

    /** The skills for [snapshot]'s page, best first. */
    fun skillsFor(snapshot: ContextSnapshot): List<Skill> = AssistantCatalog.forScreen(snapshot)

    /** Runs [action] of [skill] on [snapshot]. */
    fun runSkill(skill: Skill, action: SkillAction, snapshot: ContextSnapshot): Job = ask(null, snapshot, QueryInfo(skill, action))

    /** The snapshot with the kept screenshot attached, when screenshots are on. */
    fun withProfile(snapshot: ContextSnapshot): ContextSnapshot {
        // The kept screenshot is attached only while screenshots are on, and never replaces one
        // the snapshot has.
        val bytes = screenshot?.takeIf { screenshotEnabled }?.bytes
        return if (bytes != null && snapshot.screenshot == null) snapshot.withScreenshot(bytes) else snapshot
    }

    /** A form plan {"fields":[{"id","value"}],"notes"}: shown for review; confirming types the values into the fields. */
    fun applyFillPlan(answer: String) {
        // A reply in ```json fences is unwrapped first; text still not a JSON object makes
        // JSONObject throw.
        val plan = JSONObject(answer.trim().removePrefix("```json").removeSuffix("```"))
        val fields = plan.optJSONArray("fields")
        val targets = ArrayList<Pair<Int, String>>()
        val items = ArrayList<CountryDialCode>()
        // With no "fields" array the loop runs zero times and the card lists no items.
        for (i in 0 until (fields?.length() ?: 0)) {
            val field = fields!!.getJSONObject(i)
            // A field with no id falls back to -1.
            val id = field.optInt("id", -1)
            targets += id to field.optString("value")
            // The label comes from the screen's field with that node id, else "Field <id>".
            items += CountryDialCode(screen?.fields?.firstOrNull { it.node.id == id }?.label ?: "Field $id", field.optString("value"))
        }
        val notes = plan.optString("notes").ifBlank { "Check the values before they are typed." }
        showConfirm(ConfirmRequest("Fill form", notes, "Fill", null, items)) { fill(targets) }
    }

    /** A bid plan {"amount","days","proposal"}: shown for review; confirming types it into the bid form's fields. */
    fun applyBidPlan(answer: String) {
        val plan = JSONObject(answer.trim().removePrefix("```json").removeSuffix("```"))
        // With no amount, the card shows "-" and no field is given one.
        val amount = PromptBuilder.optPositiveInt(plan, "amount")?.toString()
        // Days defaults to 7 when the plan has none.
        val days = (PromptBuilder.optPositiveInt(plan, "days") ?: 7).toString()
        val proposal = plan.optString("proposal")
        val targets = screen?.fields.orEmpty().mapNotNull { field ->
            val label = field.label.orEmpty().lowercase()
            // The first matching test wins: "Bid deadline (days)" gets the amount, not the days.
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

    /** Types each value into its field of the screen the plan was made for, through the accessibility service. */
    private suspend fun fill(targets: List<Pair<Int, String>>) {
        // Filling needs both the accessibility service and the screen's snapshot id.
        val service = ApexAccessibilityService.instance
        val snapshotId = screen?.snapshotId
        if (service == null || snapshotId == null) {
            showStatus("✕ Turn on screen understanding to fill fields.", StatusLevel.ERROR)
            return
        }
        // Counts only the fields whose setText returned true.
        val filled = targets.count { (id, value) -> service.inputter.setText(NodeTarget(id, snapshotId), true, value) }
        // Success only when every field was filled; an empty plan reads "0 of 0" and counts as
        // success.
        showStatus("✓ Filled $filled of ${targets.size} fields", if (filled == targets.size) StatusLevel.SUCCESS else StatusLevel.WARNING)
    }

    /** The shopping query found on screen, as a price search. */
    fun showPriceResult(query: String, title: String) {
        // The query is URL-encoded so spaces and "&" stay inside q.
        val url = "https://www.google.com/search?tbm=shop&q=" + URLEncoder.encode(query, "UTF-8")
        uiState.update { it.copy(status = ChatStatus.READY, panel = AnswerPanel(title, query, false, url)) }
    }

    fun onAnswerFinished() {
        uiState.update { it.copy(status = ChatStatus.READY) }
    }

    fun showError(error: SourcedException) {
        // Only AUTH failures offer the Settings fix.
        val fix = if (error.source == ChatRole.AUTH) FixAction.OPEN_SETTINGS else null
        uiState.update { it.copy(status = ChatStatus.READY, panel = ErrorInfo(error.message.orEmpty(), fix, if (fix != null) "Settings" else null)) }
    }

    private fun showConfirm(request: ConfirmRequest, onConfirm: suspend () -> Unit) {
        // A newer confirm replaces the action of one not yet answered.
        pendingConfirm = onConfirm
        uiState.update { it.copy(status = ChatStatus.READY, panel = request) }
    }

    /** The confirm card's confirm button: runs what the card asked about, then closes it. */
    fun confirm(): Job {
        // Taken and cleared before launching, so a second tap runs nothing.
        val action = pendingConfirm
        pendingConfirm = null
        uiState.update { it.copy(panel = null) }
        return scope.launch { action?.invoke() }
    }

    /** The confirm card's cancel button: closes it without doing anything. */
    fun cancel() {
        pendingConfirm = null
        uiState.update { it.copy(panel = null) }
        showStatus("Cancelled", StatusLevel.INFO)
    }

    /** Lists the notes and chats again. */
    suspend fun reload() {
        // Notes and chats are refreshed one after the other, then set in one update.
        val notes = services.notes.refresh()
        val chats = services.chats.refresh()
        uiState.update { it.copy(notes = notes, chats = chats) }
    }

    /** A fresh chat, its question [prompt]. */
    fun newChat(prompt: String) = ChatRequest(id = java.util.UUID.randomUUID().toString(), userPrompt = prompt)

    /**
     * "Add to note": [text] is appended to the note [title] (made when missing) when [append],
     * otherwise it becomes a new note titled by its start.
     */
    suspend fun applyNoteAction(text: String, append: Boolean, title: String = "Notes") {
        val notes = flow.dataStore
        if (!append) notes.createNote(text, text)
        else if (notes.appendMessage(title, text) == null) notes.createNote(title, text)
        reload()
    }

    /** Whether the menu is opening, and the prompt waiting for it. */
    @Volatile
    var opening = false
    @Volatile
    var pendingPrompt: String? = null

    /** The menu's suggestion bubbles for [snapshot]: the screen's skills' actions. */
    fun suggestionsFor(snapshot: ScreenSnapshot): List<QuickAction> = screenActions()

    /** The actions of the screen the menu was opened on (the menu's suggestion and the More card's items). */
    fun screenActions(): List<QuickAction> = screen?.let { skillsFor(it) }.orEmpty().flatMap { skill ->
        (skill.actions as List<SkillAction>).map { QuickAction(it.id, it.label, it.icon, ActionKind.SKILL, skill, it) }
    }

    /** The menu's bubbles around the character at [anchor] (a fraction of the area), kept inside it for [count] bubbles. */
    fun layoutMenu(side: EdgeSide, anchor: Float, geometry: DisplayInfo, count: Int): MenuPlacement {
        // Margin is half the bubbles' total height (56 dp each) over the area's height: 4 bubbles,
        // density 2, area 1000 px gives 0.224, so the anchor stays in 0.224..0.776; maxOf(1, ...)
        // keeps a zero height from dividing.
        val margin = (count * 56f * overlay.resources.displayMetrics.density / 2f) / maxOf(1, geometry.area.height())
        // With a margin over 0.5 both bounds become 0.5 and the menu centres, so coerceIn never
        // gets min above max.
        return MenuPlacement(anchor.coerceIn(minOf(margin, 0.5f), maxOf(1f - margin, 0.5f)), settings.menuLayout)
    }

    /** Where the bubble docks on [side] at [fraction] of the area, kept inside it as the menu of [count] bubbles is. */
    fun computeDock(side: EdgeSide, fraction: Float, layout: DisplayInfo, count: Int): DockResult {
        // Clamped as the menu is, so the docked bubble and its menu line up.
        val anchor = layoutMenu(side, fraction, layout, count).anchor
        val area = layout.usableArea
        // x is the usable area's right or left edge; y is its top plus anchor times its height.
        return DockResult(PointF((if (side == EdgeSide.RIGHT) area.right else area.left).toFloat(), area.top + anchor * area.height()), anchor)
    }

    /** Lists the routines again (the Routines card). */
    suspend fun reloadRoutines() {
        val routines = services.routineStore.loadRoutines()
        uiState.update { it.copy(routines = routines) }
    }

    /** The screen a question is asked about: the one the menu opened on, or none. */
    val askScreen: ContextSnapshot
        get() = screen ?: ContextSnapshot(0L, null, null, AppCategory.UNKNOWN, null, "", emptyList(), emptyList(), null, emptySet())

    /** A routine's text as the action it asks for. */
    suspend fun interpret(text: String, snapshot: ContextSnapshot?): Action = CommandParser.parseCommand(text)

    /**
     * Held for a whole batch, so runs started together go one after another.
     */
    private val routineRuns = Mutex()

    /**
     * Runs the routines [ids] that came due or were resumed: each one's saved action is carried out, or its request
     * asked (the ask action); then its result is recorded, its waiting state cleared and its next run and alarm set.
     * Runs started together (Resume all, the overlay's start) go one after another, so one's ask doesn't cancel another's.
     */
    suspend fun runRoutines(ids: List<String>): Unit = routineRuns.withLock {
        for (id in ids) {
            // A routine deleted since it came due is skipped.
            val routine = services.routineStore.findById(id) ?: continue
            val action = ComposeHelpers.parseAction(routine.task)
            // join waits for the answer or action, so the result read next is this run's.
            if (action is AskAiAction) ask(routine.request, askScreen).join() else perform(action, false).join()
            val now = System.currentTimeMillis()
            val next = DeadlineCalculator.nextRunMillis(routine.schedule, now)
            // The result is the answer text, else the last status, else "Done", cut to 120 chars.
            val result = ((uiState.value.panel as? AnswerPanel)?.text?.takeIf { it.isNotEmpty() } ?: statusMessage.value?.first ?: "Done").take(120)
            // Stays enabled only if it was and nextRunMillis gave a next time.
            val updated = Routine.copy(routine, routine.enabled && next != null, next, null, false, now, result, 0)
            services.routineStore.saveRoutine(updated)
            services.routineScheduler.scheduleAlarm(updated)
        }
        // Listed again once, after the whole batch.
        reloadRoutines()
    }

    /** A menu bubble tapped: Ask opens the question panel, More the More card, a skill's bubble runs its action on the screen. */
    fun onQuickAction(action: QuickAction): Any? = when (action.kind) {
        // Opens an empty question panel, not loading.
        ActionKind.ASK -> uiState.update { it.copy(status = ChatStatus.READY, panel = AnswerPanel("", loading = false)) }
        ActionKind.MORE -> uiState.update {
            it.copy(panel = MenuState(screenActions().map { action -> MenuItem(action.label, action.id) },
                settings.privateMode, dev.aim.apex.screencontext.ApexAccessibilityService.instance != null))
        }
        // With no screen kept, nothing runs and the result is null.
        ActionKind.SKILL -> screen?.let { runSkill(action.skill, action.action, it) }
    }

    /** Sets the alarms of [batch] again. */
    fun scheduleAlarms(batch: AlarmBatch) = batch.routines.forEach { services.routineScheduler.scheduleAlarm(it) }

    companion object {
        /** The focused field's label on [snapshot], or null when no field has focus. */
        @JvmStatic
        fun focusedText(snapshot: ScreenSnapshot): String? = snapshot.fields.firstOrNull { it.node.focused }?.let { it.label ?: "" }

        /** The routine whose alarm is set. */
        @JvmStatic
        fun toAlarm(routine: Routine): Routine = routine

        /** The text a screen node shows, or null when it shows none. */
        @JvmStatic
        fun snapshotText(node: AccessibilityNodeInfo): String? = node.text?.toString()
    }

    /** The panel's card closed (the error card's Dismiss, the menu's close). */
    fun dismissCard() {
        uiState.update { it.copy(panel = null) }
    }

    /** The confirm card's argument, as edited. */
    fun onConfirmEdit(text: String) {
        // An edit is ignored once the panel is no longer a confirm card.
        uiState.update { state -> (state.panel as? ConfirmRequest)?.let { state.copy(panel = ConfirmRequest(it.title, it.message, it.confirmLabel, text, it.item)) } ?: state }
    }

    /** The answer panel's full-screen toggle. */
    fun onToggleFullScreen() {
        uiState.update { it.copy(fullScreen = !it.fullScreen) }
    }

    /** The More card's Chats ([chats]) or Notes: the panel lists them. */
    fun openList(chats: Boolean) = scope.launch {
        reload()
        // The lists are reloaded first, so the titles shown are current.
        uiState.update { it.copy(panel = if (chats) ListPanel("Chats", it.chats.map { chat -> (chat as Chat).title }) else ListPanel("Notes", it.notes.map { note -> (note as Note).title })) }
    }

    /** The More card's Routines: the panel shows the routine editor. */
    fun openRoutines() = scope.launch {
        reloadRoutines()
        uiState.update { it.copy(panel = RoutinesPanel) }
    }

    /** The character's size (px) and the quick actions' (dp), and how far the actions sit from the character (px). */
    fun bubbleSize(metrics: OverlayMetrics): Float = settings.characterSize * 2 * metrics.density

    fun actionSize(): Float = settings.buttonSize.toFloat()

    /**
     * Half the bubble plus one action size in px: 84 + 48 × 3 = 228 px.
     */
    fun orbitRadius(metrics: OverlayMetrics): Float = bubbleSize(metrics) / 2 + actionSize() * metrics.density
}

/** A count of running jobs: busy while above zero. */
class BusyCount {
    /**
     * begin and end must be paired; update is atomic, so concurrent jobs lose no counts.
     */
    val count = MutableStateFlow(0)

    fun begin() = count.update { it + 1 }

    fun end() = count.update { it - 1 }
}

/** The docked bubble's centre and its height as a fraction of the area (ChatViewModel.computeDock). */
class DockResult(@JvmField val position: PointF, @JvmField val anchor: Float)
