package unnamed

import kotlinx.coroutines.Job

/** What a routine does, as the routine editor offers it. */
enum class RoutineKind { MESSAGE, SMS, OPEN_APP, SEARCH, ASSISTANT, SHORTCUT, NOTE, ANYTHING }

/** When a routine repeats: every day, weekdays, weekends, the chosen days, or once. */
enum class RoutineRepeat { DAILY, WEEKDAYS, WEEKENDS, DAYS, ONCE }

/** The routine editor's draft: what to do (kind, name, text, target app) and when. */
data class RoutineDraft(
    val kind: RoutineKind = RoutineKind.ANYTHING,
    val name: String = "",
    val text: String = "",
    val hour: Int = 9,
    val minute: Int = 0,
    val repeat: RoutineRepeat = RoutineRepeat.DAILY,
    val days: Set<Int> = emptySet(),
    val startTomorrow: Boolean = false,
    val target: SocialApp = SocialApp.INSTAGRAM,
)

/** What is wrong with [draft], or null when it can be saved. */
fun validateDraft(draft: RoutineDraft): String? = when {
    /**
     * Checks run in order and only the first failure is returned, so a bad time hides every other
     * problem.
     */
    draft.hour !in 0..23 || draft.minute !in 0..59 -> "Pick a valid time"
    /**
     * days has to be non-empty only for DAYS; the other repeats accept an empty set.
     */
    draft.repeat == RoutineRepeat.DAYS && draft.days.isEmpty() -> "Pick at least one day"
    /**
     * These kinds need a target in name; the message says which kind of target is missing.
     */
    draft.kind in setOf(RoutineKind.MESSAGE, RoutineKind.SMS, RoutineKind.OPEN_APP, RoutineKind.SEARCH) && draft.name.isBlank() ->
        if (draft.kind == RoutineKind.OPEN_APP) "Choose an app" else if (draft.kind == RoutineKind.SEARCH) "Write what to search" else "Choose a contact"
    /**
     * OPEN_APP and SEARCH need no text, since the search query is written in name; ANYTHING, NOTE
     * and the rest need text.
     */
    draft.kind !in setOf(RoutineKind.OPEN_APP, RoutineKind.SEARCH) && draft.text.isBlank() -> "Write what the routine should do"
    else -> null
}

/** A routine's actions by the names ApexTask gives them. */
typealias RoutineAction = Action
typealias UnrecognizedAction = NoAction

fun MessageAction(contact: String, message: String): Action = WhatsAppAction(contact, message)
fun EmailAction(contact: String, message: String): Action = SmsAction(contact, message)
/**
 * Routine searches always pass false as the second argument.
 */
fun SearchAction(query: String): Action = WebSearchAction(query, false)
fun ShortcutAction(app: SocialApp, message: String): Action = PostAction(app, message)

/** A routine that asks AiMi its prompt. */
typealias AskAction = AskAiAction

/** The typed-command parser under the name the routine editor uses. */
object ActionParser {
    fun parse(text: String): Action = CommandParser.parseCommand(text)
}

/** The routine schedule (DeadlineCalculator) under the name ApexTask uses. */
object Schedule {
    @JvmField val DAILY: Set<*> = DeadlineCalculator.everyDay
    @JvmField val WEEKDAYS: Set<*> = DeadlineCalculator.weekdays
    @JvmField val WEEKENDS: Set<*> = DeadlineCalculator.weekends

    operator fun invoke(hour: Int, minute: Int, days: Set<*>, onceDate: java.time.LocalDate?) = DeadlineCalculator(hour, minute, days, onceDate)

    fun nextRun(schedule: DeadlineCalculator, nowMillis: Long): Long? = DeadlineCalculator.nextRunMillis(schedule, nowMillis)

    fun describe(schedule: DeadlineCalculator): String = DeadlineCalculator.describe(schedule)
}

/** The routines whose alarms are set again. */
class AlarmBatch(val routines: List<Routine>)

/** The single-flight runner's value maker and the run it keeps: its job and value. */
fun interface ValueFactory {
    fun create(scope: kotlinx.coroutines.CoroutineScope): Any?
}

class Flight(val job: Job, val value: Any?)

