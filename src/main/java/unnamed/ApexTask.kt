/*
 * Runs one of several unrelated suspend jobs picked by a byte tag: restoring a backup, handling a
 * boot or update broadcast, a drag-gesture loop, feeding a shared float state, a frame loop,
 * opening the overlay menu, cancelling, creating or resuming routines, running a block one at a
 * time, and testing the AI connection. Each constructor stores its arguments in the untyped slots
 * first, second, third and extra, and invoke casts them back according to the tag. A task only
 * works if the constructor used places each value in the slot its branch reads, or invoke fails
 * with a cast error.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.util.Log
import dev.aim.apex.overlay.ApexOverlayService
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Each instance is a suspend function of a CoroutineScope that runs exactly one job chosen by
 * kind; all state lives in the immutable slots, so an instance can be invoked again with the same
 * inputs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ApexTask private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Used for tag 3: upstream goes to first, the shared state to second, the initial value to
     * third and the start policy to extra.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Float>,
        shared: MutableStateFlow<Float>,
        initialValue: Float?,
    ) : this(3, upstream, shared, initialValue, started)

    /**
     * Tag 10 has no branch of its own and reaches the else branch, so this builds the connection
     * test with the status in second and the container in third.
     */
    constructor(container: AppContainer, status: ObservableValue<String>) : this(10, null, status, container, null)

    /**
     * Fills only third, which fits the branches that read nothing else, such as tags 2, 5 and 8.
     */
    constructor(target: Any?, kind: Byte) : this(kind, null, null, target, null)

    /**
     * Fills second and third, the layout read by tags 4, 6, 7 and the connection test.
     */
    constructor(second: Any?, third: Any?, kind: Byte) : this(kind, null, second, third, null)

    /**
     * Fills first, second and third, the layout read by tags 0, 1 and 9.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(kind, first, second, third, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any tag outside 0 to 9 falls through to the connection test in the else branch.
        when (kind.toInt()) {
            // Restores settings, characters and the user profile from a backup file.
            0 -> {
                val container = third as AppContainer
                // A null stream from the resolver becomes an IllegalStateException with a readable
                // message.
                val stream = (first as Context).contentResolver.openInputStream(second as Uri)
                    ?: error("Can't read the file")
                // The whole file is read into memory and the stream is closed by use, even when
                // decoding fails.
                val text = stream.use { String(it.readBytes(), Charsets.UTF_8) }
                val backup = JSONObject(text)
                // A missing format field reads as an empty string and is rejected too; the check
                // runs before anything is written, so a wrong file changes nothing.
                if (backup.optString("format") != "apex-backup-v1") {
                    throw IllegalArgumentException("Not an AiMi backup")
                }
                val settings = backup.optJSONObject("settings")
                if (settings != null) {
                    // Steps are applied in order and are not rolled back, so if the character
                    // import throws, the settings already stored stay in place.
                    container.settings.store.updateData(EditTask(JsonTask(settings, null, 5), null, 1))
                }
                val characters = backup.optJSONObject("characters")
                if (characters != null) {
                    withContext(Dispatchers.IO, CharacterImport(container.characters, characters, null))
                }
                // A missing or blank profile ends the restore with null and leaves the stored
                // profile as it was; otherwise the result of the secrets put is returned.
                val profile = backup.optString("profile").takeUnless { it.isBlank() } ?: return null
                return container.secrets.put(KeyType.USER_PROFILE, profile)
            }
            // Starts the overlay after boot or an update and reschedules routines.
            1 -> {
                // finish must be called whatever happens, so it sits in the finally block and runs
                // even when reading settings throws.
                val pendingResult = third as BroadcastReceiver.PendingResult
                val context = first as Context
                try {
                    val settings = UiKt.appGraph(context).settings.data.first()
                    // After an app update the overlay starts even with startAfterRestart off, but
                    // only if it is enabled and the overlay permission is granted.
                    if (settings.enabled &&
                        (settings.startAfterRestart ||
                            (second as Intent).action == "android.intent.action.MY_PACKAGE_REPLACED") &&
                        Settings.canDrawOverlays(context)
                    ) {
                        ApexOverlayService.start(context)
                    }
                    // runCatching swallows any failure of the routine check, so the receiver still
                    // returns normally.
                    runCatching { UiKt.appGraph(context).routineScheduler.checkDueRoutines(System.currentTimeMillis()) }
                } finally {
                    pendingResult.finish()
                }
                return Unit
            }
            // Reads gesture events from the channel while the scope is active.
            2 -> {
                val handler = third as DragHandler
                while (scope.isActive) {
                    // The holder is shared with the drag callback, which writes the latest event
                    // into it; after drag returns, its last value decides how the gesture ended.
                    val event = Ref.ObjectRef<Any?>()
                    event.element = handler.channel?.receive()
                    val started = event.element
                    // Null or non-start events are skipped, so a drag only begins on a
                    // GestureStart.
                    if (started !is GestureStart) continue
                    handler.onDragStart(started)
                    try {
                        handler.drag(FlowTask(event, handler, null, 5))
                        // If the last event is neither a stop nor a cancel, no end callback is
                        // made.
                        val finished = event.element
                        if (finished is GestureStop) {
                            handler.onDragStop(finished)
                        } else if (finished is GestureCancel) {
                            handler.onDragCancel()
                        }
                    } catch (e: CancellationException) {
                        handler.onDragCancel()
                    }
                }
                return Unit
            }
            // Feeds the shared state from upstream according to the start policy.
            3 -> {
                val upstream = first as Flow<Float>
                val shared = second as MutableStateFlow<Float>
                val started = extra as SharingStarted
                // The built-in policies are matched by identity: Eagerly collects at once, Lazily
                // waits for a subscriber and then collects, and any other policy is driven by
                // commands derived from the subscriber count.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    val commands = DataSource(
                        shared.subscriptionCount.transformLatest(SubscriberCommand(started, null)),
                        StepCheck(2, null, 2),
                        12,
                    )
                    // collectLatest cancels handling of the previous command when a new one
                    // arrives; the initial value from third is passed to the handler.
                    commands.distinctUntilChanged().distinctUntilChanged()
                        .collectLatest(FlowTask(upstream, shared, third as Float?, null, 6))
                    return Unit
                }
                // Suspends until the subscriber count satisfies the check, then collects upstream
                // into the shared state until cancelled.
                shared.subscriptionCount.first(CountCheck(2, null))
                upstream.collect(shared)
                return Unit
            }
            // Runs frame callbacks and waits while the animation scale is zero.
            4 -> {
                // The scale is shared with the frame callback, which can update it on each frame;
                // it starts at 1 so the first frame is requested normally.
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    val onFrame = FrameStep(second as ObservableValue<*>, third as TransitionHost, durationScale, scope, 2)
                    // If a FramePolicy is in the context, the job ends by way of
                    // throwMissingPolicy; the return null after it only runs if that call returns.
                    if (coroutineContext[FramePolicy.Key] != null) {
                        throwMissingPolicy()
                        return null
                    }
                    frameClockOf(coroutineContext).withFrameNanos(onFrame)
                    // With a zero scale the loop stops requesting frames until the flow yields a
                    // value that passes the check; the loop only ends by cancellation or an
                    // exception.
                    if (durationScale.element == 0.0f) {
                        FlowSource(SnapshotReader(ScopeTask(scope, 14), null), 1).first(NonZeroCheck(2, null))
                    }
                }
            }
            // Opens the overlay menu for the current screen.
            5 -> {
                val controller = third as ChatViewModel
                // Both fields are set before the first suspension, so other code sees the menu as
                // opening at once.
                controller.opening = true
                controller.pendingPrompt = null
                // Preparation runs concurrently with expanding and capturing the screen and is
                // awaited only just before the panel opens.
                val ready = scope.async(block = OverlayPrepareTask(controller, null, 1))
                controller.service.setExpanded(true)
                delay(48L)
                val settings = controller.settings
                // Capture is limited to 2600 ms; on timeout an empty snapshot stamped with the
                // current time, UNKNOWN category and a NO_APP_WINDOW issue is used instead.
                val snapshot = withTimeoutOrNull(2600L, CaptureTask(controller, settings, null, 16))
                    ?: ScreenSnapshot(
                        null, null, null, "", null, emptyList(), emptyList(), null, AppCategory.UNKNOWN,
                        System.currentTimeMillis(), 0L, emptySet(), setOf(ContextIssue.NO_APP_WINDOW), null,
                    )
                controller.pendingContext = snapshot
                val geometry = controller.service.geometry()
                val service = controller.service
                val params = service.layoutParams
                // With layout params, the bubble's vertical centre is used: height 120 at y 400
                // gives 460; without them, the stored offset is scaled into the area.
                val bubbleY = if (params == null) {
                    val area = service.geometry().area
                    area.height() * service.bubble.offset + area.top
                } else {
                    params.height / 2.0f + params.y
                }
                val area = geometry.area
                val height = area.height()
                // The anchor is the bubble's fraction of the area height: top 100, height 2000 and
                // bubbleY 1100 give 0.5. A height below 1 is treated as 1 to avoid dividing by
                // zero, and the result is clamped to 0 to 1.
                val anchor = ((bubbleY - area.top) / (if (height < 1) 1 else height)).coerceIn(0.0f, 1.0f)
                // Ask is always first and More always last, with suggestions in between; the total
                // count is passed to layoutMenu.
                val actions = listOf(QuickAction("ask", "Ask", "ask", ActionKind.ASK, null, null)) +
                    firstItems(1, controller.suggestionsFor(snapshot)) +
                    QuickAction("more", "More", "more", ActionKind.MORE, null, null)
                val layout = controller.layoutMenu(settings.dockSide, anchor, geometry, actions.size)
                val edgeX = if (settings.dockSide == DockSide.RIGHT) geometry.area.right else geometry.area.left
                // A previous chat reply is kept with its animation turned off, a card reply loses
                // its attachment, and anything else is dropped.
                var reply: Any? = when (val current = controller.uiState.value.reply) {
                    is ChatReply -> current.copy(animating = false)
                    is CardReply -> current.copy(attachment = null)
                    else -> null
                }
                // Insert needs focused text on the new screen; open also needs the reply to allow
                // it and a link for the current package.
                if (reply is ChatReply) {
                    val hasFocus = ChatViewModel.focusedText(snapshot) != null
                    val canInsert = hasFocus && reply.allowInsert
                    val canOpen = if (hasFocus && reply.allowOpen) {
                        AppLinks.resolve(snapshot.packageName()) != null
                    } else {
                        false
                    }
                    reply = reply.copy(allowInsert = canInsert, allowOpen = canOpen)
                }
                // A loading chat reply with no text yet shows THINKING, any other chat reply
                // RESPONDING, and a card reply or none READY.
                val phase = if (reply is ChatReply && reply.loading && reply.text.length == 0) {
                    OverlayPhase.THINKING
                } else if (reply is ChatReply) {
                    OverlayPhase.RESPONDING
                } else {
                    OverlayPhase.READY
                }
                val voice = controller.uiState.value.voice
                val showReply = reply != null && controller.uiState.value.showReply
                val label = snapshot.appLabel
                // Status messages have a fixed priority: screen context disabled, then
                // accessibility off, then no app label, else the label and lowercase category.
                val status = if (snapshot.issues.contains(ContextIssue.SCREEN_CONTEXT_DISABLED)) {
                    "Screen access off"
                } else if (snapshot.issues.contains(ContextIssue.ACCESSIBILITY_OFF)) {
                    "Can't see screen"
                } else if (label == null) {
                    "Ready"
                } else {
                    label + " \u00b7 " + snapshot.category.name.lowercase(Locale.ROOT)
                }
                // Context counts as limited only when there are issues and accessibility did not
                // supply any of it.
                val limitedContext = snapshot.issues.isNotEmpty() &&
                    !snapshot.sources.contains(ContextSource.ACCESSIBILITY)
                // A missing connectivity manager or no capabilities for the active network both
                // count as offline.
                val connectivity = controller.services.connectivityManager as ConnectivityManager?
                val online = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                val offline = !online
                // Motion is reduced when the app setting turns animations off or the system
                // disables animators.
                val reduceMotion = !controller.settings.animations || !ValueAnimator.areAnimatorsEnabled()
                // The whole state is replaced without setting visible; it is made visible only
                // after the panel opens.
                controller.uiState.value = OverlayUiState(
                    phase = phase,
                    side = settings.dockSide,
                    anchor = layout.anchor,
                    edgeX = edgeX,
                    area = geometry.area,
                    screenWidth = geometry.width,
                    screenHeight = geometry.height,
                    actions = actions,
                    placement = layout.placement,
                    reply = reply,
                    status = status,
                    limitedContext = limitedContext,
                    offline = offline,
                    reduceMotion = reduceMotion,
                    voice = voice,
                    showReply = showReply,
                )
                // A false result from preparation is only logged; the panel opens either way.
                if (!ready.await()) {
                    Log.w("APEX/Overlay", "Character not ready after 1500 ms; opening anyway")
                }
                controller.service.openPanel()
                controller.uiState.update { it.copy(visible = true) }
                return Unit
            }
            // Cancels a routine by id and reschedules the rest.
            6 -> {
                val controller = second as ChatViewModel
                // An unknown id saves nothing, but the scheduler is still prepared and the list
                // reloaded.
                val routine = controller.services.routineStore.findById(third as String)
                if (routine != null) {
                    val now = System.currentTimeMillis()
                    // The routine stays enabled only if it was enabled and its schedule still has
                    // a next run after now.
                    val next = Schedule.nextRun(routine.schedule, now)
                    val updated = Routine.copy(
                        routine, routine.enabled && next != null,
                        next,
                        null,
                        false,
                        now,
                        "Cancelled", 0,
                    )
                    controller.services.routineStore.saveRoutine(updated)
                    // The alarm is scheduled from the updated copy, so it follows the new next
                    // run.
                    controller.services.routineScheduler.scheduleAlarm(updated)
                }
                controller.services.routineScheduler.prepare()
                controller.reloadRoutines()
                return Unit
            }
            // Builds a routine from the draft, stores and schedules it.
            7 -> {
                val controller = third as ChatViewModel
                val draft = second as RoutineDraft
                val routineKind = draft.kind
                val text = draft.text
                val minute = draft.minute
                val hour = draft.hour
                // A validation problem is shown as a warning toast and nothing is stored.
                val problem = validateDraft(draft)
                if (problem != null) {
                    controller.showToast("\u26a0 " + problem, Tone.WARNING)
                    return Unit
                }
                val date = LocalDate.now()
                val time = LocalTime.now()
                // For the one-off option at 14:30, a 09:00 routine lands tomorrow and an 18:00 one
                // today unless startTomorrow is set; an equal time also goes to tomorrow because
                // isAfter is strict.
                val schedule = when (draft.repeat.ordinal) {
                    0 -> Schedule(hour, minute, Schedule.DAILY, null)
                    1 -> Schedule(hour, minute, Schedule.WEEKDAYS, null)
                    2 -> Schedule(hour, minute, Schedule.WEEKENDS, null)
                    3 -> Schedule(hour, minute, draft.days, null)
                    4 -> Schedule(
                        hour,
                        minute,
                        Schedule.DAILY,
                        if (draft.startTomorrow || !LocalTime.of(hour, minute).isAfter(time)) date.plusDays(1L) else date,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                val name = draft.name.trim()
                val body = text.trim()
                // Kinds that map to null get their action from interpreting the text below.
                var action: RoutineAction? = when (routineKind.ordinal) {
                    0 -> MessageAction(name, body)
                    1 -> EmailAction(name, body)
                    2 -> OpenAppAction(name)
                    3 -> SearchAction(name)
                    4 -> AssistantAction(Assistant.CHATGPT, body, false, false)
                    5 -> ShortcutAction(draft.target, body)
                    6 -> NoteAction(name, body)
                    7 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (action == null) {
                    // Cancellation is rethrown so the coroutine still stops; any other interpreter
                    // failure falls back to the local parser, and unrecognized results become
                    // AskAction.
                    action = try {
                        controller.interpret(text.trim(), null)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ActionParser.parse(text.trim())
                    }
                    if (action is UnrecognizedAction) {
                        action = AskAction
                    }
                }
                val summary = if (action is AskAction) {
                    "Ask AiMi: " + text.trim()
                } else {
                    ComposeHelpers.describeAction(action)
                }
                // RoutineKind.ANYTHING keeps the raw trimmed text as its prompt; other kinds use
                // the summary.
                val prompt = if (routineKind == RoutineKind.ANYTHING) text.trim() else summary
                val shortSummary = summary.take(48)
                val spec = encodeAction(action)
                val now = System.currentTimeMillis()
                val id = UUID.randomUUID().toString()
                val trimmed = shortSummary.trim().take(60)
                // The title is the summary cut to 48 characters and trimmed; if nothing is left it
                // becomes "Routine".
                val title = if (trimmed.length == 0) "Routine" else trimmed
                // A new random id and an enabled routine with its first run computed from now.
                val routine = Routine(id, title, prompt, spec, schedule, true, Schedule.nextRun(schedule, now), null, false, null, null)
                // An IO failure while saving shows an error toast and skips scheduling and
                // reloading.
                try {
                    controller.services.routineStore.saveRoutine(routine)
                } catch (e: java.io.IOException) {
                    controller.showToast("\u2715 " + e.message, Tone.ERROR)
                    return Unit
                }
                controller.services.routineScheduler.scheduleAlarm(routine)
                controller.reloadRoutines()
                controller.showToast("\u2713 Routine saved: " + Schedule.describe(schedule), Tone.SUCCESS)
                return Unit
            }
            8 -> return resumeSync()
            9 -> return resumeSingleFlight(scope)
            // Sends a test prompt and reports the connection result.
            else -> {
                val status = second as ObservableValue<String>
                // On success the status shows the client name and the first 40 characters of the
                // reply; other exceptions become the status text, with "Connection failed" when
                // the message is null.
                val text = try {
                    val client = (third as AppContainer).aiClients.create(null)
                    val request = PromptRequest(
                        "Reply with exactly: OK",
                        listOf(ChatTurn(MessageRole.USER, "ping")),
                        null,
                        false,
                    )
                    val reply = client.complete(request)
                    "\u2713 Connected (" + client.getName() + "): " + reply.text.take(40)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val message = e.message
                    "\u2715 " + (message ?: "Connection failed")
                }
                status.value = text
                return Unit
            }
        }
    }

    // Fires due routines and schedules alarms for the pending ones.
    private suspend fun resumeSync(): Any? {
        val controller = third as ChatViewModel
        // Settings are refreshed from the store before due routines are checked.
        controller.settings = controller.services.settings.data.first()
        // A failing check is treated as nothing due.
        val due = runCatching { controller.services.routineScheduler.checkDueRoutines(System.currentTimeMillis()) }
            .getOrDefault(emptyList())
        // If nothing is due, or exact alarms cannot be scheduled, the method returns without
        // running or scheduling anything.
        if (due.isEmpty() || !controller.services.routineScheduler.canScheduleExact()) {
            return Unit
        }
        controller.services.routineScheduler.prepare()
        // Approved routines run now by id; the rest are sent as one alarm batch.
        val (fired, pending) = due.partition { it.approved }
        controller.runRoutines(fired.map { it.id })
        if (pending.isEmpty()) {
            return Unit
        }
        controller.scheduleAlarms(AlarmBatch(pending.map { ChatViewModel.toAlarm(it) }))
        return Unit
    }

    // Cancels the previous run before starting a new one and clears the slot afterwards.
    private suspend fun resumeSingleFlight(scope: CoroutineScope): Any? {
        val factory = first as ValueFactory
        val current = second as AtomicReference<Flight?>
        val block = third as suspend (Any?) -> Any?
        val flight = Flight(scope.coroutineContext.job, factory.create(scope))
        // The new flight is stored before the old one is cancelled and joined, so the block only
        // starts after the previous run has finished.
        val previous = current.getAndSet(flight)
        if (previous != null) {
            previous.job.cancel(null)
            previous.job.join()
        }
        try {
            return block(flight.value)
        } finally {
            // The slot is cleared only while it still holds this flight; if a newer flight has
            // replaced it, compareAndSet fails, get differs and the loop exits, leaving the newer
            // one in place.
            while (!current.compareAndSet(flight, null) && current.get() === flight) {
            }
        }
    }
}
