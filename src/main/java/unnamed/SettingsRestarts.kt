package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The settings screen's restart blocks (composed again with the same arguments) and its small click and
// content lambdas that SettingsPanels names.

/** 0 restarts transparencyGuide, 1 backupSection. */
class SectionUpdater(private val changed: Int, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        // Bit 0 is set on the saved flags before composing again, as every restart block here
        // does. Any variant other than 0 restarts backupSection.
        if (variant.toInt() == 0) SettingsPanels.transparencyGuide(changed or 1, c as Composer) else SettingsPanels.backupSection(changed or 1, c as Composer)
        return Unit
    }
}

/** 28 restarts profileSection, 29 profileToggle; and Updater.set as ScreenContent calls it. */
class NodeUpdater(private val changed: Int, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        // Any variant other than 28 restarts profileToggle.
        if (variant.toInt() == 28) SettingsPanels.profileSection(changed or 1, c as Composer) else SettingsPanels.profileToggle(changed or 1, c as Composer)
        return Unit
    }

    companion object {
        @JvmStatic
        fun set(composer: Any?, setter: Any?, value: Any?) = ComposerDefaults.updateNode(composer, setter, value)
    }
}

/** Restarts settingsScreen. */
class SettingsUpdater(private val variant: Byte, private val changed: Int, private val onBack: ValueProvider, private val onNavigate: Consumer) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        SettingsPanels.settingsScreen(onBack, onNavigate, c as Composer, changed or 1)
        return Unit
    }
}

/** Restarts percentSlider. */
class PercentSliderUpdater(private val label: String, private val value: Int, private val onChange: Consumer, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        SettingsPanels.percentSlider(label, value, onChange, c as Composer, changed or 1)
        return Unit
    }
}

/** The screen's background (a draw block; the stand-in draws nothing). */
class BorderSpec(private val arity: Int, private val variant: Byte) : Consumer {
    /**
     * Draws nothing; the block returns Unit for any scope.
     */
    override fun invoke(scope: Any?): Any? = Unit
}

/** Opens or closes the transparency guide. */
class ToggleChangeHandler(private val expanded: MutableState<Any?>, private val variant: Byte) : ValueProvider {
    override fun provide(): Any? {
        // Anything but true, including null before the first click, becomes true, and true becomes
        // false.
        expanded.value = expanded.value != true
        return Unit
    }
}

/** 5: the transparency guide's header; 3: the profile button's label (busy while it runs). */
class ToggleContent(private val state: MutableState<Any?>, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        // Variant 5 gets the guide header with its open or closed arrow. Every other variant gets
        // the profile button's label.
        val label = if (variant.toInt() == 5) {
            (if (state.value == true) "\u25be " else "\u25b8 ") + "How to get a transparent PNG"
        } else {
            if (state.value == true) "Loading profile\u2026" else "Reload profile"
        }
        ComposeText.text(c, label, null, 0L, TextUnits.sp(14))
        return Unit
    }
}

/** The profile button: reloads the stored profile, busy while it runs. */
class ProfileToggleCallback(private val scope: CoroutineScope, private val holder: AppContainer, private val busy: MutableState<Any?>) : ValueProvider {
    override fun provide(): Any? {
        // busy is set before the launch so the label changes at once. It goes back to false only
        // after the loader returns.
        busy.value = true
        scope.launch {
            ProfileLoader(holder, SnapshotState(""), null).invoke(this)
            busy.value = false
        }
        return Unit
    }
}
