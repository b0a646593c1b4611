package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The settings screen's lambdas (one class per shape; the byte or int picks the variant), as SettingsPanels,
// SettingsPanelLambda and ScreenContent construct them.

private fun composer(c: Any?) = c as Composer

/** A card's content by variant: 0 Theme, 1 Assistant (the overlay options, then keep running). */
class GeneralCardContent(
    private val variant: Byte,
    private val holder: AppContainer,
    private val scope: CoroutineScope,
    private val settings: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        // Every variant first draws the shared panel. Variant 1 then adds the keep-running section
        // below it.
        SettingsPanelLambda(variant, holder, scope, settings as unnamed.MutableState).invoke(c, changed)
        if (variant.toInt() == 1) {
            // Context is read from LocalContext on each composition. The lambda holds none of its
            // own.
            val context = composer(c).consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            ComposeText.text(c, "Keep running", null, 0L, TextUnits.sp(14))
            ScreenContent(null, context, scope, holder, settings).invoke(c, 0)
        }
        return Unit
    }
}

/** A card of switches by variant: 0 Screen context, 1 Actions, 2 Privacy. */
class FeatureCardContent(
    private val variant: Byte,
    private val holder: AppContainer,
    private val scope: CoroutineScope,
    private val settings: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        // Read on each composition, so every switch shows the stored value.
        val s = settings.value as ApexSettings
        // Each toggle saves a copy of the settings with one field changed. Every other field is
        // kept as it is.
        fun switch(title: String, subtitle: String?, value: Boolean, edit: (ApexSettings, Boolean) -> ApexSettings) =
            SettingsSwitches.switchRow(title, subtitle, value, false, Consumer1 { on -> applyEdit(scope, holder) { edit(it, on as Boolean) } }, c, 0, 0)
        // 0 is screen context and 1 is actions. Any other variant draws the privacy card.
        when (variant.toInt()) {
            0 -> {
                switch("Screen context", "Lets AiMi read the app on screen", s.screenContext) { it, on -> it.copy(screenContext = on) }
                switch("Screenshot", "Adds a screenshot when the screen's text isn't enough", s.screenshot) { it, on -> it.copy(screenshot = on) }
                switch("Read text in images", null, s.ocr) { it, on -> it.copy(ocr = on) }
                switch("Screen capture fallback", null, s.projectionFallback) { it, on -> it.copy(projectionFallback = on) }
            }
            1 -> {
                switch("Ask before typing", null, s.askTyping) { it, on -> it.copy(askTyping = on) }
                switch("Ask before sending", null, s.askSending) { it, on -> it.copy(askSending = on) }
                switch("Ask before submitting", null, s.askSubmitting) { it, on -> it.copy(askSubmitting = on) }
                switch("Ask before tapping", null, s.askTapping) { it, on -> it.copy(askTapping = on) }
                switch("Trusted automation", "Acts without asking", s.trustedAutomation) { it, on -> it.copy(trustedAutomation = on) }
            }
            else -> {
                switch("Private mode", "Nothing from the screen is sent", s.privateMode) { it, on -> it.copy(privateMode = on) }
                switch("Save history", "Keeps your chats on this device", s.saveHistory) { it, on -> it.copy(saveHistory = on) }
            }
        }
        return Unit
    }
}

/** A Function1 from a Kotlin lambda, as the code's Consumer/UnaryFunction. */
class Consumer1(private val block: (Any?) -> Any?) : UnaryFunction {
    override fun invoke(value: Any?): Any? = block(value)
}

/** The AI card: provider, the key (Gemini's panel or the other providers' key), model, base URL, save and the connection test. */
class AiSectionContent(
    private val settings: ApexSettings,
    private val provider: MutableState<Any?>,
    private val onChange: Consumer,
    private val apiKey: MutableState<Any?>,
    private val model: MutableState<Any?>,
    private val baseUrl: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val holder: AppContainer,
    private val result: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer(composer)
        // The provider chips only change this local state. Nothing is stored until Save.
        val backend = provider.value as BackendType
        ComposeLayouts.flowRow(null, null, { _: Any?, _: Any?, _: Any? ->
            for (option in BackendType.values()) {
                // Every provider other than Gemini and OpenAI is labelled as the AiMi backend.
                val label = when (option) { BackendType.GEMINI -> "Gemini"; BackendType.OPENAI -> "OpenAI-compatible"; else -> "AiMi backend" }
                Buttons.chip(backend == option, { provider.value = option }, textContent(label), c)
            }
            Unit
        }, c)
        if (backend == BackendType.GEMINI) {
            // Separate replace groups (1 and 2) keep each branch's remembered state apart.
            // keySaved and keyText then don't carry over into the other provider's fields.
            c.startReplaceGroup(1)
            // Starts from the stored key. After that, KeyWatch keeps it current.
            val keySaved = c.remember { SnapshotState(holder.secrets.get(KeyType.GEMINI_API_KEY) != null) } as MutableState<Any?>
            val keyText = c.remember { SnapshotState("") }
            EffectRunner.launchedEffect(c, KeyWatch(holder, keySaved), Unit)
            ScreenContent(scope, holder, keySaved, keyText as MutableState<Any?>, 0).invoke(c, 0)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(2)
            TextFields.field(apiKey.value as String, Consumer1 { apiKey.value = it }, null, textContent("API key"), null, false, MaskedTransformation(), c)
            if (backend == BackendType.OPENAI) {
                TextFields.field(baseUrl.value as String, Consumer1 { baseUrl.value = it }, null, textContent("Base URL"), null, false, null, c)
            }
            c.endReplaceGroup()
        }
        TextFields.field(model.value as String, Consumer1 { model.value = it }, null, textContent("Model"), null, false, null, c)
        Buttons.button({
            // Trimmed, so stray whitespace in a pasted key is dropped. An empty field leaves the
            // stored key unchanged.
            val key = (apiKey.value as String).trim()
            onChange.invoke(SettingsEdit {
                // Gemini stores its choice in model. Other providers store theirs in openaiModel
                // and openaiBaseUrl, so each backend keeps its own model.
                if (backend == BackendType.GEMINI) it.copy(backend = backend, model = model.value as String)
                else it.copy(backend = backend, openaiModel = model.value as String, openaiBaseUrl = baseUrl.value as String)
            })
            if (key.isNotEmpty()) {
                // OpenAI keys go to OPENAI_API_KEY. Every other backend's key goes to
                // BACKEND_TOKEN.
                holder.secrets.put(if (backend == BackendType.OPENAI) KeyType.OPENAI_API_KEY else KeyType.BACKEND_TOKEN, key)
                // The field is cleared once the key is stored, so the key doesn't stay on screen.
                apiKey.value = ""
            }
            status.value = "Saved"
        }, null, true, textContent("Save"), c)
        Buttons.button({
            // Shown at once. ApexTask writes the outcome through StatusValue.
            status.value = "Testing\u2026"
            scope.launch { ApexTask(holder, StatusValue(status)).invoke(this) }
        }, null, true, textContent("Test connection"), c)
        // An empty status hides the line.
        if ((status.value as String).isNotEmpty()) ComposeText.text(c, status.value, null, 0L, TextUnits.sp(13))
        return Unit
    }
}

/** The AI card's status line as the connection test writes it. */
class StatusValue(private val state: MutableState<Any?>) : ObservableValue<String> {
    override var value: String
        get() = state.value as String
        set(text) {
            // Writing to the Compose state recomposes the status line with the test's result.
            state.value = text
        }
}

/** Keeps the Gemini key panel's "saved" state in step with the stored key. */
class KeyWatch(private val holder: AppContainer, private val saved: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting the key flow only ends when the effect is cancelled. Removing the key sets saved
     * to false, which brings the entry field back.
     */
    override suspend fun invoke(scope: CoroutineScope) = holder.secrets.keyFlow().collect { saved.value = it != null }
}

/**
 * The language card's content (2 arguments: languagePicker over [SettingsPanels.languages], the answer
 * language set through onChange), or by variant the restart of aiSection (0) or languageSection (2).
 */
class ChatSettingsLambda @JvmOverloads constructor(
    private val settings: ApexSettings,
    private val onChange: Consumer,
    private val changed: Int = 0,
    private val variant: Byte = 1,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        // 0 and 2 redraw a whole section. The default, 1, draws the picker and saves the chosen
        // answer language.
        when (variant.toInt()) {
            0 -> SettingsPanels.aiSection(settings, onChange, composer(c), changed or 1)
            2 -> SettingsPanels.languageSection(settings, onChange, composer(c), changed or 1)
            else -> SettingsPanels.languagePicker(SettingsPanels.languages, settings.answerLanguage,
                Consumer1 { language -> onChange.invoke(SettingsEdit { it.copy(answerLanguage = language as String) }) }, composer(c), 0)
        }
        return Unit
    }
}

/** The language chips (FlowRow content). */
class LanguageChips(private val options: List<*>, private val selected: String, private val onSelect: Consumer) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        // Selection uses equality, so a custom language is marked only when spelled exactly as
        // stored.
        for (option in options) Buttons.chip(option == selected, { onSelect.invoke(option) }, textContent(option as String), c)
        return Unit
    }
}

/** The menu layout chips (FlowRow content). */
class MenuLayoutLambda(
    private val listener: CoroutineScope,
    private val host: AppContainer,
    private val settings: ValueState,
    private val variant: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        // Labels are indexed by ordinal, so they must follow MenuLayout's declared order and
        // count.
        val labels = listOf("Ring", "Above", "Below", "Left", "Right")
        for (layout in MenuLayout.values()) {
            Buttons.chip((settings.value as ApexSettings).menuLayout == layout, { applyEdit(listener, host) { it.copy(menuLayout = layout) } },
                textContent(labels[layout.ordinal]), c)
        }
        return Unit
    }
}

/** A chip's click: 2 sets the theme, 3 the edge side, 4 the handle size. */
class OptionSelectLambda(private val option: Enum<*>, private val listener: CoroutineScope, private val host: AppContainer, private val variant: Byte) : () -> Any? {
    override fun invoke(): Any? = applyEdit(listener, host) {
        // Any variant other than 2 and 3 sets handleSize. option must belong to the matching enum,
        // or the cast throws.
        when (variant.toInt()) {
            2 -> it.copy(theme = option as ChatTheme)
            3 -> it.copy(dockSide = option as EdgeSide)
            else -> it.copy(handleSize = option as HandleSize)
        }
    }
}

/** A chip's label: 4 a theme, 5 an edge side, 6 a handle size. */
class OptionLabelLambda(private val option: Enum<*>, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        // Named themes get fixed labels. Any other value shows its name lowercased with a capital
        // first letter, e.g. LEFT gives Left. Underscores are kept, so such names need their own
        // case here.
        val label = when (option) {
            ChatTheme.AIMI -> "AiMi"
            ChatTheme.FROST -> "Frost"
            ChatTheme.NEON -> "Neon"
            ChatTheme.NEON_DARK -> "Neon dark"
            else -> option.name.lowercase().replaceFirstChar { it.uppercase() }
        }
        ComposeText.text(c, label, null, 0L, TextUnits.sp(14))
        return Unit
    }
}

/**
 * A setting's change, written through the screen's set: 5 the accent colour, 10 start after restart, 11 read
 * aloud, 12 character size, 13 button size, 14 animations, 15 voice input.
 */
class SettingChangeLambda(private val listener: CoroutineScope, private val host: AppContainer, private val variant: Byte) : Consumer {
    override fun invoke(value: Any?): Any? = applyEdit(listener, host) {
        // The value must match the variant: Int for 5, 12 and 13, Boolean for the rest. Any
        // unlisted variant sets voiceInput.
        when (variant.toInt()) {
            5 -> it.copy(accentColor = value as Int)
            10 -> it.copy(startAfterRestart = value as Boolean)
            11 -> it.copy(readAloud = value as Boolean)
            12 -> it.copy(characterSize = value as Int)
            13 -> it.copy(buttonSize = value as Int)
            14 -> it.copy(animations = value as Boolean)
            else -> it.copy(voiceInput = value as Boolean)
        }
    }
}

/** Start after restart, from the keep-running panel. */
class ToggleAction(private val scope: CoroutineScope, private val holder: AppContainer, private val variant: Byte) : UnaryFunction {
    /**
     * value must be a Boolean, or the cast throws.
     */
    override fun invoke(value: Any?): Any? = applyEdit(scope, holder) { it.copy(startAfterRestart = value as Boolean) }
}

/** Sets a state from an input: 4 the key typed, 13 the custom language typed, 7 the slider's value. */
class StateSetter(private val state: MutableState<Any?>, private val variant: Byte) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        // The input is stored exactly as given. Trimming and rounding happen at commit, in
        // StateCommitHandler.
        state.value = value
        return Unit
    }
}

/** The profile text typed: the details set and the saved mark cleared. */
class StatePairAction(private val details: MutableState<Any?>, private val saved: MutableState<Any?>, private val variant: Byte) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        details.value = value
        // Any edit clears the saved mark, so the button reads Save again.
        saved.value = false
        return Unit
    }
}

/** 1: adds the custom language (onSelect with the text); 0: commits the slider (onChange with its whole value). */
class StateCommitHandler(private val callback: Consumer, private val state: MutableState<Any?>, private val variant: Byte) : ValueProvider {
    /**
     * Variant 1 sends the trimmed language text. Any other variant sends the slider value cut to
     * an Int, e.g. 47.8 gives 47.
     */
    override fun provide(): Any? = if (variant.toInt() == 1) {
        callback.invoke((state.value as String).trim())
    } else {
        callback.invoke((state.value as Number).toInt())
    }
}

/** The slider's semantics: its label and "N%". */
class SliderSemantics(private val label: String, private val state: MutableState<Any?>, private val variant: Byte) : Consumer {
    override fun invoke(receiver: Any?): Any? {
        val props = receiver as SemanticsScope
        props.set("contentDescription", label)
        // Cut the same way as the commit, so 47.8 reads as "47%".
        props.set("stateDescription", (state.value as Number).toInt().toString() + "%")
        return Unit
    }
}

/** The profile save button's label. */
class StateContent(private val saved: MutableState<Any?>, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        ComposeText.text(c, if (saved.value == true) "Saved" else "Save", null, 0L, TextUnits.sp(14))
        return Unit
    }
}

/** 4: opens the battery-optimisation request; the intents start as new tasks. */
class ContextAction(private val context: Context, private val variant: Byte) : ValueProvider {
    override fun provide(): Any? {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
        // activity.
        context.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** 6 (scope, container): forgets the saved Gemini key ("Change key"); 7 (context, intent): starts the intent. */
class SettingsAction(private val first: Any?, private val second: Any?, private val variant: Byte) : ValueProvider {
    override fun provide(): Any? {
        // Variant 7 expects (Context, Intent). Any other variant expects an AppContainer as
        // second, and first is not used.
        if (variant.toInt() == 7) (first as Context).startActivity(second as Intent) else (second as AppContainer).secrets.remove(KeyType.GEMINI_API_KEY)
        return Unit
    }
}

/** Saves the typed Gemini key, encrypted, and clears the field. */
class SaveKeyAction(private val variant: Byte, private val holder: AppContainer, private val scope: CoroutineScope, private val key: MutableState<Any?>) : ValueProvider {
    override fun provide(): Any? {
        // put replaces any stored Gemini key, and KeyWatch then marks the panel as saved.
        holder.secrets.put(KeyType.GEMINI_API_KEY, (key.value as String).trim())
        // Cleared after storing, so the field no longer holds the key.
        key.value = ""
        return Unit
    }
}

/** The settings update the screen's set launches: the stored settings replaced by callback(settings). */
class AsyncActionBody(private val holder: AppContainer, private val callback: Consumer, completion: Any?, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    /**
     * callback must return ApexSettings, or the cast throws inside update.
     */
    override suspend fun invoke(scope: CoroutineScope) = holder.settings.update { callback.invoke(it) as ApexSettings }
}

/** The backup documents: 0 creates one (CreateDocument, JSON), 1 opens one (OpenDocument). */
class RememberConfig(private val variant: Byte) : ResultContract {
    /**
     * For variant 0 the input is the suggested file name. For variant 1 it is the array of MIME
     * types to offer.
     */
    override fun createIntent(context: Context, input: Any?): Intent = if (variant.toInt() == 0) {
        Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
            .putExtra(Intent.EXTRA_TITLE, input as String)
    } else {
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input as Array<*>)
    }

    /**
     * A cancelled pick or a missing Uri gives null.
     */
    override fun parseResult(resultCode: Int, data: Intent?): Any? = if (resultCode == android.app.Activity.RESULT_OK) data?.data else null
}

/**
 * A backup document's result: 0 writes the "apex-backup-v1" document (settings by preference name, character
 * packs, profile) to the created Uri,
 * 1 restores the opened one (ApexTask's restore kind). The outcome goes to [message].
 */
class BackupActionHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val holder: AppContainer,
    private val message: MutableState<Any?>,
    private val variant: Byte,
) : Consumer {
    override fun invoke(uri: Any?): Any? {
        // A null Uri means the pick was cancelled. Nothing runs and the message stays as it was.
        if (uri == null) return Unit
        scope.launch {
            // Every outcome ends up as the message and nothing is rethrown. Messages from
            // IllegalArgument and IllegalState exceptions are shown as they are; any other failure
            // gets a generic text.
            message.value = try {
                if (variant.toInt() == 0) {
                    val backup = JSONObject().put("format", "apex-backup-v1")
                        .put("settings", JSONObject(holder.settings.store.data.first().asMap().mapKeys { it.key.name }))
                        .put("profile", holder.secrets.get(KeyType.USER_PROFILE) ?: "")
                    // File reads and the write run on IO. Settings and profile are read before the
                    // switch.
                    withContext(Dispatchers.IO) {
                        backup.put("characters", characters())
                        (context.contentResolver.openOutputStream(uri as Uri) ?: error("Can't write the file")).use { it.write(backup.toString().toByteArray()) }
                    }
                    "\u2713 Backup saved"
                } else {
                    ApexTask(context, uri, holder, 0.toByte()).invoke(this)
                    "\u2713 Restored"
                }
            } catch (e: IllegalArgumentException) {
                "\u2715 " + e.message
            } catch (e: IllegalStateException) {
                "\u2715 " + e.message
            } catch (e: Exception) {
                "\u2715 Can't read the file"
            }
        }
        return Unit
    }

    /** The packs as importCharacters reads them back: {"characters": [{pack, "sheet.png", "source.png"}], "active": id}. */
    private fun characters(): JSONObject {
        val packs = org.json.JSONArray()
        val root = holder.characters.characterDir("").absoluteFile
        for (dir in root.listFiles().orEmpty()) {
            // Only directories that hold a pack.json count as packs. All others are skipped.
            val pack = java.io.File(dir, "pack.json").takeIf { it.exists() } ?: continue
            val item = JSONObject().put("pack", JSONObject(pack.readText()))
            for (name in listOf("sheet.png", "source.png")) {
                // Images are encoded as Base64 with NO_WRAP, so each one fits in a single JSON
                // string. Missing images are left out.
                java.io.File(dir, name).takeIf { it.exists() }?.let { item.put(name, android.util.Base64.encodeToString(it.readBytes(), android.util.Base64.NO_WRAP)) }
            }
            packs.put(item)
        }
        // active is the id of the character profile in use.
        return JSONObject().put("characters", packs).put("active", holder.characters.state.value.profile.id)
    }
}

/**
 * The Backup card's content (export, import, message), or by variant 5 the restart of languagePicker
 * (options, selected, onSelect, changed).
 */
class SectionContentHolder private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    constructor(export: ExpandableState, import: ExpandableState, message: MutableState<Any?>) : this(export, import, message, 0, 0)

    constructor(options: List<*>, selected: String, onSelect: Consumer, changed: Int, variant: Byte) :
        this(options, selected, onSelect, changed, variant.toInt())

    override fun invoke(c: Any?, flags: Any?): Any? {
        // Variant 5 redraws only the language picker.
        if (variant == 5) {
            SettingsPanels.languagePicker(first as List<*>, second as String, third as Consumer, composer(c), changed or 1)
            return Unit
        }
        ComposeText.text(c, "Settings, characters and your profile in one file.", null, 0L, TextUnits.sp(13))
        Buttons.button({ (first as ExpandableState).launch("apex-backup.json") }, null, true, textContent("Export backup"), c)
        Buttons.button({ (second as ExpandableState).launch(arrayOf("application/json", "*/*")) }, null, true, textContent("Import backup"), c)
        val message = (third as MutableState<Any?>).value
        // When there is no message yet, nothing is drawn.
        if (message != null) ComposeText.text(c, message, null, 0L, TextUnits.sp(13))
        return Unit
    }
}
