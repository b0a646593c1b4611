package dev.aim.apex.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import dev.aim.apex.ApexApplication
import dev.aim.apex.MainActivity
import dev.aim.apex.saveSettings
import dev.aim.apex.startApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApexSettings
import unnamed.BackendType
import unnamed.ChatTheme
import unnamed.ComposeHost
import unnamed.EdgeSide
import unnamed.HandleSize
import unnamed.KeyType
import unnamed.MenuLayout
import unnamed.ModelApiServer
import unnamed.UiNode
import unnamed.UiTree

/** The settings screen used as a person would, each change read back from the app's container. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication() as ApexApplication
    private lateinit var activity: Activity
    private lateinit var host: ComposeHost
    private val root: UiNode get() = host.root

    /** The launcher, set up as after setup's Continue: it shows the settings screen. */
    private fun open() {
        // onboardingDone skips setup, so the launcher opens on settings.
        saveSettings(app, settings().copy(onboardingDone = true))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Looked up only after idling, once the activity has composed.
        host = ComposeHost.find(activity.window.decorView)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Blocks until the data store gives the current settings.
     */
    private fun settings(): ApexSettings = runBlocking { app.container.settings.data.first() }

    /**
     * Saves are asynchronous: up to 200 tries, idling and waiting 20 ms between them, about 4 s,
     * then fails with the screen dump.
     */
    private fun eventually(check: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("Not reached; screen:\n" + UiTree.dump(root))
    }

    /**
     * Idles after the click so its effects are composed before the next lookup.
     */
    private fun click(text: String) = UiTree.click(root, text).also { idle() }

    /**
     * The first text field after text in tree order, not inside the node holding text; used for
     * fields with no label of their own.
     */
    private fun fieldAfter(text: String): UiNode {
        val all = UiTree.findByRole(root, "TextField")
        val at = UiTree.find(root, text)
        return all.first { f -> generateSequence(f) { it.parent }.none { it === at } && order(f) > order(at) }
    }

    /**
     * The node's position in a depth-first walk from root, or -1 if absent.
     */
    private fun order(node: UiNode): Int {
        var i = 0
        var found = -1
        fun walk(n: UiNode) { if (n === node) found = i; i++; n.children.forEach(::walk) }
        walk(root)
        return found
    }

    @Test
    fun themeAndAccentColour() {
        open()
        click("Neon")
        // Each change must both save and update the description shown.
        eventually { settings().theme == ChatTheme.NEON && UiTree.has(root, "White cards with neon blue, cyan and magenta accents. Used by this app and the AiMi cards. The edge handle stays a plain light or dark pill.") }
        click("Blue")
        eventually { settings().accentColor == 0xFF2962FF.toInt() && UiTree.has(root, "Blue. Only buttons, icons and card rims change; cards, text and shadows stay as the theme draws them.") }
        click("Theme colour")
        // accentColor 0 means no custom colour: the theme's own is used.
        eventually { settings().accentColor == 0 && UiTree.has(root, "Using the theme's own colour.") }
        click("Custom colour")
        assertTrue(UiTree.has(root, "Saturation and brightness") && UiTree.has(root, "Hue"))
        UiTree.type(root, "Hex colour", "#12ab34")
        idle()
        // The invalid hex marks the field as an error; Use colour then saves the last valid value,
        // #12AB34.
        UiTree.type(root, "Hex colour", "#zz")
        idle()
        assertEquals(true, UiTree.below(UiTree.find(root, "Hex colour").parent, "isError")?.get("isError"))
        click("Use colour")
        eventually { settings().accentColor == 0xFF12AB34.toInt() && UiTree.has(root, "Custom #12AB34. Only buttons, icons and card rims change.") }
        // The hex field closes once the colour is used.
        assertFalse(UiTree.has(root, "Hex colour"))
    }

    @Test
    fun assistantAndOverlay() {
        open()
        UiTree.toggle(root, "Start AiMi after restart")
        eventually { !settings().startAfterRestart }
        click("Left")
        eventually { settings().dockSide == EdgeSide.LEFT }
        click("Large")
        eventually { settings().handleSize == HandleSize.LARGE }
        val slider = UiTree.findByRole(root, "Slider").first { it.get("contentDescription") == "Character size" }
        // 40.9f is stored as 40: the slider value is truncated, not rounded.
        UiTree.slide(slider, 40.9f)
        eventually { settings().characterSize == 40 && UiTree.has(root, "40%") }
        UiTree.slide(UiTree.findByRole(root, "Slider").first { it.get("contentDescription") == "Button size" }, 60f)
        eventually { settings().buttonSize == 60 }
        click("Above")
        eventually { settings().menuLayout == MenuLayout.ABOVE && UiTree.has(root, "Buttons stacked one above the other, above the character. Three buttons: Ask, the best action for the screen, and More. Flips to the other side when there isn't room.") }
        // Each switch flips from its default: animations and voice input end off, read aloud on.
        UiTree.toggle(root, "Animations")
        UiTree.toggle(root, "Voice input")
        UiTree.toggle(root, "Read answers aloud")
        eventually { settings().let { !it.animations && !it.voiceInput && it.readAloud } }
    }

    @Test
    fun language() {
        open()
        click("Hindi")
        eventually { settings().answerLanguage == "Hindi" && UiTree.find(root, "Hindi").parent.get("selected") == true }
        // Add stays disabled while the other-language field is empty.
        assertFalse(UiTree.isEnabled(UiTree.holder(UiTree.find(root, "Add"), "onClick")))
        UiTree.type(root, "Other language", "  German ")
        idle()
        eventually { UiTree.isEnabled(UiTree.holder(UiTree.find(root, "Add"), "onClick")) }
        click("Add")
        // The typed name is trimmed before it is saved.
        eventually { settings().answerLanguage == "German" }
    }

    @Test
    fun apiKeyPanel() {
        open()
        UiTree.type(root, "Gemini API key", "short-key")
        idle()
        // The first key leaves Save key disabled; the second enables it.
        assertFalse(UiTree.isEnabled(UiTree.holder(UiTree.find(root, "Save key"), "onClick")))
        UiTree.type(root, "Gemini API key", "AIza-long-key")
        idle()
        click("Save key")
        eventually { UiTree.has(root, "Key saved (encrypted with Android Keystore)") }
        // The secrets store gives the key back in plain text after saving.
        assertEquals("AIza-long-key", app.container.secrets.get(KeyType.GEMINI_API_KEY))
        click("Change key")
        eventually { UiTree.has(root, "Gemini API key") }
        assertNull(app.container.secrets.get(KeyType.GEMINI_API_KEY))
        click("OpenAI-compatible")
        UiTree.type(root, "Base URL", "http://models.test/v1")
        UiTree.type(root, "Model", "gpt-test")
        idle()
        click("Save")
        eventually { settings().let { it.backend == BackendType.OPENAI && it.openaiModel == "gpt-test" && it.openaiBaseUrl == "http://models.test/v1" } }
    }

    @Test
    fun connectionTest() {
        ModelApiServer().use { server ->
            startApp(server)
            open()
            click("Test connection")
            eventually { UiTree.findAll(root, "").isEmpty() && root.let { r -> UiTree.dump(r).contains("\u2713 Connected (") } }
            app.container.secrets.remove(KeyType.GEMINI_API_KEY)
            click("Test connection")
            eventually { UiTree.dump(root).contains("\u2715 ") }
            server.failNext(500, 5)
        }
    }

    @Test
    fun contextActionsAndPrivacy() {
        open()
        // The last match is taken because some labels appear more than once on the screen; its
        // "checked" holder is the switch.
        for (label in listOf("Screen context", "Screenshot", "Ask before typing", "Trusted automation", "Private mode", "Save history")) {
            UiTree.toggle(UiTree.holder(UiTree.findAll(root, label).last(), "checked"))
            idle()
        }
        // Screen context, screenshot, ask before typing and save history end off; the other two
        // end on.
        eventually { settings().let { !it.screenContext && !it.screenshot && !it.askTyping && it.trustedAutomation && it.privateMode && !it.saveHistory } }
    }

    @Test
    fun profile() {
        open()
        UiTree.type(fieldAfter("Used only for proposals and form filling. Stored encrypted on this device."), "Asha, Pune, asha@example.com")
        idle()
        UiTree.click(UiTree.findAll(root, "Save").last())
        eventually { UiTree.has(root, "Saved") }
        assertEquals("Asha, Pune, asha@example.com", app.container.secrets.get(KeyType.USER_PROFILE))
        // Reopening the activity must show the profile again from storage.
        activity.finish()
        open()
        eventually { UiTree.dump(root).contains("value=Asha, Pune, asha@example.com") }
    }

    @Test
    fun backupExportAndImport() {
        // A character pack on disk before export; it is deleted before import, so its return shows
        // the backup carried it.
        File(app.container.characters.characterDir("imported"), "pack.json").apply { parentFile!!.mkdirs(); writeText("{\"id\":\"imported\"}") }
        open()
        click("Frost")
        eventually { settings().theme == ChatTheme.FROST }
        saveProfile("Ravi")
        val file = File(app.filesDir, "backup.json")
        click("Export backup")
        giveResult(Intent.ACTION_CREATE_DOCUMENT, Uri.fromFile(file))
        eventually { UiTree.has(root, "\u2713 Backup saved") }
        val backup = org.json.JSONObject(file.readText())
        assertEquals("apex-backup-v1", backup.getString("format"))
        assertEquals("Ravi", backup.getString("profile"))
        assertEquals("FROST", backup.getJSONObject("settings").getString("theme"))
        assertTrue(backup.getJSONObject("characters").getJSONArray("characters").toString().contains("\"imported\""))
        // Profile and theme change after export, so the import must visibly restore both.
        saveProfile("someone else")
        click("Neon")
        eventually { settings().theme == ChatTheme.NEON }
        app.container.characters.characterDir("imported").deleteRecursively()
        click("Import backup")
        giveResult(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(file))
        eventually { UiTree.has(root, "\u2713 Restored") }
        assertEquals("Ravi", app.container.secrets.get(KeyType.USER_PROFILE))
        eventually { settings().theme == ChatTheme.FROST }
        assertTrue(File(app.container.characters.characterDir("imported"), "pack.json").exists())
    }

    @Test
    fun backupFormatErrors() {
        open()
        // Valid JSON with another format tag is refused.
        val notBackup = File(app.filesDir, "other.json").apply { writeText("{\"format\":\"something\"}") }
        click("Import backup")
        giveResult(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(notBackup))
        eventually { UiTree.has(root, "\u2715 Not an AiMi backup") }
        click("Import backup")
        // A missing file gives a read error.
        giveResult(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(File(app.filesDir, "missing.json")))
        eventually { UiTree.has(root, "\u2715 Can't read the file") }
    }

    @Test
    fun keepRunning() {
        val pm = shadowOf(app.packageManager)
        // Makes two autostart screens resolvable; the asserted package shows which one the button
        // opens.
        for (c in listOf("com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity", "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity")) {
            pm.addActivityIfNotPresent(ComponentName.unflattenFromString(c)!!)
        }
        open()
        click("Turn off battery limits")
        val battery = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        // The battery request names this app as "package:" plus its package name.
        assertEquals("package:" + app.packageName, battery.dataString)
        click("Open autostart settings")
        assertEquals("com.vivo.permissionmanager", shadowOf(app).nextStartedActivity.component!!.packageName)
        UiTree.toggle(root, "Start after restart")
        eventually { !settings().startAfterRestart }
    }

    @Test
    fun aboutAndBack() {
        open()
        assertTrue(UiTree.has(root, "AiMi 1.0"))
        assertTrue(UiTree.has(root, "Your assistant over every app"))
        click("Back")
        // Back finishes the activity rather than moving within it.
        assertTrue(activity.isFinishing)
    }

    private fun saveProfile(text: String) {
        UiTree.type(fieldAfter("Used only for proposals and form filling. Stored encrypted on this device."), text)
        idle()
        UiTree.click(UiTree.findAll(root, "Save").last())
        eventually { app.container.secrets.get(KeyType.USER_PROFILE) == text }
    }

    /**
     * Takes the next activity-for-result request, checks its action and answers RESULT_OK with uri
     * as the data.
     */
    private fun giveResult(action: String, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }
}
