package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import dev.aim.apex.R

// The settings screens' fixed contents (ComposableSingletons: labels, the back icon, About) and the merged
// button forms the colour editor calls, on the Compose stand-in. A content lambda is (composer, changed) -> Unit.

internal fun content(block: (Composer) -> Unit): (Any?, Any?) -> Any? = { c, _ -> block(c as Composer); Unit }

/**
 * Text defaults to 14 sp, the body size of these screens.
 */
internal fun textContent(text: String, size: Int = 14): (Any?, Any?) -> Any? = content { ComposeText.text(it, text, null, 0L, TextUnits.sp(size)) }

/** The colour editor's labels and buttons. */
object EditorParts {
    @JvmField
    val textFieldLabel: Any = textContent("Hex colour")

    @JvmField
    val dismissContent: Any = textContent("Cancel")

    @JvmField
    val confirmContent: Any = textContent("Use colour")

    /** TextButton(onClick, modifier, enabled, ...) without a defaults mask; the form is always enabled. */
    @JvmStatic
    fun textButton(onClick: Any?, modifier: Any?, unused: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Any?, changed: Int) {
        // The enabled flag and a, b and c are not passed on, so this button is always enabled.
        Buttons.button(onClick, modifier, true, content, composer)
    }

    @JvmStatic
    fun button(onClick: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        // When the 4 bit of defaults is set, enabled was left at its default and the button is
        // enabled. Otherwise the passed value decides.
        Buttons.button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)
    }
}

/** The API key panel's labels, and Compose's materializeModifier (the chain as it is). */
object ComposeSupport {
    @JvmField
    val changeKeyButtonContent: Any = textContent("Change key")

    @JvmField
    val saveKeyButtonContent: Any = textContent("Save key")

    @JvmField
    val openAutostartButtonContent: Any = textContent("Open autostart settings")

    @JvmField
    val keyFieldLabel: Any = textContent("Gemini API key")

    /**
     * Returns the chain unchanged. A null modifier, or any other type, fails the cast.
     */
    @JvmStatic
    fun materializeModifier(composer: Any?, modifier: Any?): UiModifier = modifier as UiModifier
}

/** The settings screen's fixed contents (ComposableSingletons), which EffectRunner names. */
object SettingsTexts {
    @JvmField
    val customLanguagePlaceholder: Any = textContent("Other language")

    @JvmField
    val addButtonContent: Any = textContent("Add")

    @JvmField
    val backIconContent: Any = content { ComposeIcon.icon(it, "Icon", IconVector("AutoMirrored.Filled.ArrowBack"), "Back", null) }

    @JvmField
    val aboutContent: Any = content {
        val context = it.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // versionName can be null, and string concatenation then prints it as the text null.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The name and version line is 14 sp, with the subtitle under it at 12 sp.
        ComposeText.text(it, context.getString(R.string.app_name) + " " + version, null, 0L, TextUnits.sp(14))
        ComposeText.text(it, context.getString(R.string.app_subtitle), null, 0L, TextUnits.sp(12))
    }
}
