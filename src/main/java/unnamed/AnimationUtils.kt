package unnamed

import kotlinx.coroutines.launch

/**
 * A holder of top-level functions: kotlin's range helpers (clamp, coerceIn, until, stepBy),
 * TextStyle.resolveDefaults, Size(w, h) packed, and the app's routine editor.
 */
object AnimationUtils {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** kotlin's step (a progression of the same range by another step). */
    @JvmStatic fun stepBy(range: IntProgression, step: Int): IntProgression =
        IntProgression(range.first, range.last, if (range.step > 0) step else -step)

    /** kotlin's until: from a up to b, b excluded. */
    @JvmStatic fun until(from: Int, to: Int): IntProgression = IntProgression(from, to - 1, 1)

    /** The style with its unset font weight, style and synthesis given their defaults (Normal, Normal, All). */
    @JvmStatic fun resolveDefaults(style: MeasureSource, direction: LayoutDirectionMode?): MeasureSource {
        val span = style.span
        // The font family is kept as is, and only unset fields are filled; direction is not read.
        return MeasureSource(SpanStyle(span.fontFamily, span.fontWeight ?: FontWeight.normal, span.fontStyle ?: FontStyle(0), span.fontSynthesis ?: FontSynthesis(0xFFFF)))
    }

    /**
     * The width's float bits fill the high 32 bits and the height's the low 32. The mask stops a
     * sign extension from spilling into the width. Example: size(1f, 2f) = 0x3F800000_40000000.
     */
    @JvmStatic fun size(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The routine editor (the More card's Routines): each routine with its schedule, last result and Cancel (ApexTask
     * kind 6), then a new routine's draft (what it does, its name, text and app, its time and repeat) saved by ApexTask
     * kind 7, which checks the draft and answers in the overlay's toast; [onClose] closes it.
     */
    @JvmStatic
    fun RoutineEditor(controller: ChatViewModel, colors: ThemeColors, height: Float, onClose: ValueProvider, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1519335082)
        val draftState = composer.remember { SnapshotState(RoutineDraft()) } as SnapshotState
        val draft = draftState.value as RoutineDraft
        // update reads the current draft, not the one captured at composition, so quick successive
        // edits are not lost.
        fun update(change: (RoutineDraft) -> RoutineDraft) { draftState.value = change(draftState.value as RoutineDraft) }
        fun edit(change: (RoutineDraft) -> RoutineDraft): () -> Any? = { update(change) }
        fun chips(label: String, values: List<Pair<String, Boolean>>, onPick: (Int) -> () -> Any?) {
            ComposeText.text(composer, label, null, colors.onSurface, TextUnits.sp(13))
            row(composer, null) {
                values.forEachIndexed { i, (name, selected) -> ChipKt.SelectableChip(selected, onPick(i), textContent(name), null, true, null, null, null, null, composer, 0) }
            }
        }
        fun field(label: String, value: String, change: (RoutineDraft, String) -> RoutineDraft) =
            ComposeTextField.field(composer, value, Consumer { typed -> update { change(it, typed as String) } }, null, true, textContent(label), null)
        ComposeLayout.emit(composer, null, StackPolicy.column(null, AlignmentValue.START), content {
            row(composer, null) {
                ComposeText.text(composer, "Routines", null, colors.onSurface, TextUnits.sp(16))
                Buttons.button(onClose, null, true, textContent("Close"), composer)
            }
            for (routine in controller.uiState.value.routines) {
                // Keying each row by routine id keeps its state with its routine when the list
                // changes order or length.
                composer.startReplaceGroup(routine.id.hashCode())
                row(composer, null) {
                    ComposeText.text(composer, routine.name + " · " + DeadlineCalculator.describe(routine.schedule) + (routine.lastResult?.let { " · $it" } ?: ""), null, colors.onSurface, TextUnits.sp(13))
                    Buttons.button({ controller.scope.launch { ApexTask(controller, routine.id, 6.toByte())(this) } }, null, true, textContent("Cancel"), composer)
                }
                composer.endReplaceGroup()
            }
            ComposeText.text(composer, "New routine", null, colors.primary, TextUnits.sp(14))
            // Labels and picks both index RoutineKind.values(), so the chip at i is always that
            // kind.
            chips("What it does", RoutineKind.values().map { it.name.lowercase().replace('_', ' ') to (it == draft.kind) }) { i -> edit { it.copy(kind = RoutineKind.values()[i]) } }
            field("Name, contact or app", draft.name) { d, t -> d.copy(name = t) }
            field("Text", draft.text) { d, t -> d.copy(text = t) }
            if (draft.kind == RoutineKind.SHORTCUT) chips("App", SocialApp.values().map { it.name.lowercase() to (it == draft.target) }) { i -> edit { it.copy(target = SocialApp.values()[i]) } }
            // Text that is not a whole number is stored as −1.
            field("Hour", draft.hour.toString()) { d, t -> d.copy(hour = t.toIntOrNull() ?: -1) }
            field("Minute", draft.minute.toString()) { d, t -> d.copy(minute = t.toIntOrNull() ?: -1) }
            chips("Repeat", RoutineRepeat.values().map { it.name.lowercase() to (it == draft.repeat) }) { i -> edit { it.copy(repeat = RoutineRepeat.values()[i]) } }
            // Days are numbered 1 (Mon) to 7 (Sun), the list position plus one. A chip toggles its
            // number in days; for example, "Wed" adds or removes 3.
            if (draft.repeat == RoutineRepeat.DAYS) chips("Days", DayOfWeekNames.map { it to (DayOfWeekNames.indexOf(it) + 1 in draft.days) }) { i ->
                edit { it.copy(days = if (i + 1 in it.days) it.days - (i + 1) else it.days + (i + 1)) }
            }
            if (draft.repeat == RoutineRepeat.ONCE) SettingsSwitches.switchRow("Start tomorrow", null, draft.startTomorrow, false, Consumer { on -> update { it.copy(startTomorrow = on as Boolean) } }, composer, 0, 0)
            // Save reads draftState.value at click time, so it sends the latest draft.
            Buttons.button({ controller.scope.launch { ApexTask(draftState.value, controller, 7.toByte())(this) } }, null, true, textContent("Save routine"), composer)
        }, null)
        composer.endRestartGroup()?.block = ActionHandler(controller, colors, height, onClose, changed)
    }

    /**
     * The order matters: each name's position plus one is the day number stored in days.
     */
    private val DayOfWeekNames = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
}
