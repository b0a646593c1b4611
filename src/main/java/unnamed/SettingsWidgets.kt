package unnamed

import kotlinx.coroutines.CoroutineScope

// The settings screen's own widgets under the holder names the screens call (SectionCard, SettingsRows,
// SettingsSwitches, SettingsWidgets, EntryRow), composed on the Compose stand-in.

/** The owner of the settings screen's function references (SettingsScreen$set). */
class SettingsScreenKt private constructor()

internal fun row(c: Composer, modifier: Any?, block: () -> Unit) {
    /**
     * Children are spaced 8 apart (rowArrangement) and centred vertically.
     */
    ComposeLayout.emit(c, modifier, StackPolicy.row(SettingsRows.rowArrangement, AlignmentValue.CENTER_VERTICALLY), content { block() }, RowScopeInstance.INSTANCE)
}

/** A settings edit: the settings with one change, handed to the screen's set (SettingsPanels.startAsyncAction). */
class SettingsEdit(private val edit: (ApexSettings) -> ApexSettings) : Consumer {
    /**
     * Anything that is not an ApexSettings fails the cast.
     */
    override fun invoke(settings: Any?): Any? = edit(settings as ApexSettings)
}

/** Applies [edit] to the stored settings in [scope] (the screen's set). */
internal fun applyEdit(scope: CoroutineScope, holder: AppContainer, edit: (ApexSettings) -> ApexSettings) =
    SettingsPanels.startAsyncAction(scope, holder, SettingsEdit(edit))

/** A card with its title above its content. */
object SectionCard {
    @JvmStatic
    fun show(title: String, content: Any?, composer: Any?, changed: Int) {
        val c = composer as Composer
        // In the card column, the title and the content sit 8 apart and start-aligned.
        ComposeLayout.emit(c, ModifierChain.with(null, ModifierElement("card")), StackPolicy.column(Spacing(8f, null), AlignmentValue.START), content {
            ComposeText.text(it, title, null, 0L, TextUnits.sp(16))
            Lambdas.compose(content, null, it)
        }, null)
    }
}

object SettingsRows {
    @JvmField
    val columnArrangement = Spacing(4f, null)

    @JvmField
    val rowArrangement = Spacing(8f, null)

    /** The row to the character screens: onNavigate("characters"). */
    @JvmStatic
    fun navigationRow(onNavigate: Any?, composer: Any?, changed: Int) {
        // The card always gets 0 as its changed flags, whatever the caller passed.
        SectionCard.show("Characters", content {
            ComposeText.text(it, "Choose, upload and adjust your character.", null, 0L, TextUnits.sp(13))
            // The click hands onNavigate the route "characters".
            Buttons.button({ Lambdas.call1(onNavigate, "characters") }, null, true, textContent("Open characters"), it)
        }, composer, 0)
    }

    /** A step that is done (shown with a check) or a button that does it. */
    @JvmStatic
    fun actionRow(done: Boolean, label: String, onClick: Any?, composer: Any?, changed: Int) {
        val c = composer as Composer
        // A finished step shows only its checked label, so it has no button to press again.
        if (done) ComposeText.text(c, "\u2713 $label", null, 0L, TextUnits.sp(14)) else Buttons.button(onClick, null, true, textContent(label), c)
    }

    @JvmStatic
    fun dialogRow(dialog: DialogSpec?, primary: Any?, secondary: Any?, tertiary: Any?, composer: Any?, changed: Int) {
        val c = composer as Composer
        row(c, null) {
            // The order is fixed: OK runs primary, Later runs secondary and Cancel runs tertiary.
            for ((label, action) in listOf("OK" to primary, "Later" to secondary, "Cancel" to tertiary)) {
                Buttons.button(action, null, true, textContent(label), c)
            }
        }
    }
}

/** A row with a title, an optional subtitle and a switch; the whole row toggles. */
object SettingsSwitches {
    @JvmStatic
    fun switchRow(title: String, subtitle: String?, checked: Boolean, unused: Boolean, onChange: Any?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as Composer
        // onChange sits on the row's toggleable modifier, with the Switch role, so a tap anywhere
        // on the row toggles.
        val toggleable = ModifierChain.with(null, ModifierElement("toggleable", "checked", checked, "onValueChange", onChange, "role", "Switch"))
        row(c, toggleable) {
            ComposeLayout.emit(c, null, StackPolicy.column(null, AlignmentValue.START), content {
                ComposeText.text(it, title, null, 0L, TextUnits.sp(14))
                // With a null subtitle, the title stands alone in the column.
                if (subtitle != null) ComposeText.text(it, subtitle, null, 0L, TextUnits.sp(12))
            }, null)
            ComposeToggle.toggle(c, "Switch", checked, null, null, true)
        }
    }
}

object SettingsWidgets {
    @JvmStatic
    fun switchRow(title: String, subtitle: String?, checked: Boolean, unused: Boolean, onChange: Any?, composer: Any?, changed: Int, defaults: Int) =
        SettingsSwitches.switchRow(title, subtitle, checked, unused, onChange, composer, changed, defaults)

    @JvmStatic
    fun checkIcon(): IconVector = IconVector.CHECK
}

/** A dialog's title (ScreenContent's second constructor drops it). */
class DialogSpec(@JvmField val title: String)

class ListEntry(@JvmField val title: String)

class EntryStyle

class EntryState(@JvmField val selected: Boolean)

object EntryRow {
    @JvmStatic
    fun row(entry: ListEntry, style: EntryStyle?, state: EntryState?, label: String, composer: Any?, changed: Int) {
        val c = composer as Composer
        row(c, null) {
            // The entry title is 14 sp and the label after it is 12 sp.
            ComposeText.text(c, entry.title, null, 0L, TextUnits.sp(14))
            ComposeText.text(c, label, null, 0L, TextUnits.sp(12))
        }
    }
}

