package dev.aim.apex.overlay

import android.content.Intent
import android.provider.Settings
import dev.aim.apex.MainActivity
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import dev.aim.apex.saveSettings
import dev.aim.apex.startApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.AnswerPanel
import unnamed.ApexSettings
import unnamed.DeadlineCalculator
import unnamed.ModelApiServer
import unnamed.Routine
import unnamed.UiNode
import unnamed.UiTree

/** The overlay's panel used as a person would: the menu's Ask and More, the More card's shortcuts, the routine editor. */
@RunWith(RobolectricTestRunner::class)
class OverlayPanelTest {
    private val server = ModelApiServer()
    /**
     * Property initialisers run for each test instance, so every test gets a fresh server and app.
     */
    private val app = startApp(server)

    @After
    fun stop() = server.close()

    /** The overlay opened by a tap on the handle; its tree. */
    private fun open(settings: ApexSettings = ApexSettings(enabled = true)): Pair<ApexOverlayService, () -> UiNode> {
        val service = startOverlay(settings)
        service.handleView!!.performClick()
        // "More" is awaited as well as panelShown, since the window can show before its menu is
        // drawn.
        waitFor { service.panelShown && UiTree.has(service.panelView!!.root, "More") }
        return service to { service.panelView!!.root }
    }

    /** "What is this page?" asked from the menu's Ask panel; the answer. */
    private fun ask(service: ApexOverlayService, root: () -> UiNode): String {
        UiTree.click(root(), "Ask")
        waitFor { UiTree.has(root(), "Ask AiMi") }
        // The send button stays disabled while the question field is empty.
        assertFalse(UiTree.isEnabled(UiTree.holder(UiTree.findAll(root(), "Ask").last(), "onClick")))
        UiTree.type(root(), "Ask AiMi", "What is this page?")
        waitFor { UiTree.isEnabled(UiTree.holder(UiTree.findAll(root(), "Ask").last(), "onClick")) }
        // "Ask" also labels the menu action; the last match is the send button.
        clickLast(root(), "Ask")
        waitFor { (service.controller.uiState.value.panel as? AnswerPanel)?.finalText != null }
        return (service.controller.uiState.value.panel as AnswerPanel).finalText!!
    }

    private fun clickLast(root: UiNode, text: String) = UiTree.click(UiTree.findAll(root, text).last())

    @Test
    fun askFromTheOverlayStreamsTheAnswerAndTogglesFullScreen() {
        val (service, root) = open()
        val answer = ask(service, root)
        assertTrue(answer.endsWith("you asked: What is this page? [gemini-flash-lite-latest]"))
        // A single request went out, to the streaming endpoint.
        assertTrue(server.received.single().path.endsWith(":streamGenerateContent"))
        waitFor { UiTree.has(root(), answer) }

        UiTree.click(root(), "Full screen")
        waitFor { UiTree.has(root(), "Exit full screen") }
        assertTrue(service.controller.uiState.value.fullScreen)
        UiTree.click(root(), "Exit full screen")
        waitFor { !service.controller.uiState.value.fullScreen }
    }

    @Test
    fun theMoreCardsSwitchAndShortcuts() {
        // Unbinding any connected accessibility service makes the More card show the "Enable
        // screen access" shortcut.
        dev.aim.apex.screencontext.ApexAccessibilityService.instance?.onUnbind(null)
        val (service, root) = open()
        UiTree.click(root(), "More")
        waitFor { UiTree.has(root(), "Private mode") }
        UiTree.find(root(), "Enable screen access")
        // The card's only switch is private mode; toggling it writes privateMode to the settings.
        UiTree.toggle(UiTree.findByRole(root(), "Switch").single())
        waitFor { runBlocking { app.container.settings.data.first().privateMode } }

        runBlocking { app.container.notes.createNote("Groceries", "milk") }
        UiTree.click(root(), "Notes")
        waitFor { UiTree.has(root(), "Groceries") }
        UiTree.click(root(), "Close")
        waitFor { UiTree.has(root(), "More") }
        UiTree.click(root(), "More")
        waitFor { UiTree.has(root(), "Chats") }
        UiTree.click(root(), "Chats")
        waitFor { UiTree.has(root(), "Nothing yet") }
        UiTree.click(root(), "Close")
        waitFor { UiTree.has(root(), "More") }
        UiTree.click(root(), "More")
        waitFor { UiTree.has(root(), "Settings") }
        // Earlier starts are cleared so nextStartedActivity returns the one this click starts.
        shadowOf(app).clearNextStartedActivities()
        UiTree.click(root(), "Settings")
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        UiTree.click(root(), "Enable screen access")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // With a screen read, the card lists its actions; one runs on it.
        connect(node("android.widget.FrameLayout", children = listOf(node("android.widget.TextView", text = "Quarterly report"))))
        // Closing and reopening rebuilds the More card now that a screen has been read.
        service.controller.close()
        waitFor { !service.panelShown }
        service.handleView!!.performClick()
        waitFor { service.panelShown && UiTree.has(root(), "More") }
        UiTree.click(root(), "More")
        waitFor { UiTree.has(root(), "Summarize") }
        // With a screen read, the screen-access shortcut is gone.
        assertFalse(UiTree.has(root(), "Enable screen access"))
        UiTree.click(root(), "Summarize")
        waitFor { (service.controller.uiState.value.panel as? AnswerPanel)?.finalText != null }
        // The Summarize request carries the text read from the screen.
        assertTrue(server.received.single().body.toString().contains("Quarterly report"))
    }

    @Test
    fun theRoutineEditorCreatesAndCancelsRoutines() {
        val store = app.container.routineStore
        runBlocking {
            store.saveRoutine(Routine("r1", "News", "what is new", "{}", DeadlineCalculator(8, 30, DeadlineCalculator.everyDay, null), true, 1L, 5L, true, null, null))
        }
        val (service, root) = open()
        UiTree.click(root(), "More")
        waitFor { UiTree.has(root(), "Routines") }
        UiTree.click(root(), "Routines")
        waitFor { UiTree.has(root(), "New routine") }
        UiTree.click(root(), "Cancel")
        // Cancel in the editor marks the pending routine r1 "Cancelled".
        waitFor { runBlocking { store.findById("r1")!!.lastResult == "Cancelled" } }

        UiTree.click(root(), "open app")
        UiTree.click(root(), "days")
        waitFor { UiTree.has(root(), "Mon") }
        UiTree.click(root(), "Save routine")
        // A days schedule with no day picked is refused with a warning toast.
        waitFor { service.controller.uiState.value.toast?.first == "\u26a0 Pick at least one day" }

        UiTree.click(root(), "Mon")
        UiTree.type(root(), "Name, contact or app", "YouTube")
        UiTree.type(root(), "Hour", "7")
        UiTree.type(root(), "Minute", "15")
        // Waits until the typed name reaches the field, so Save reads it.
        waitFor { UiTree.findByRole(root(), "TextField").any { it.get("value") == "YouTube" } }
        UiTree.click(root(), "Save routine")
        // Picking "Mon" gives day set {1}, 07:15.
        val schedule = DeadlineCalculator.describe(DeadlineCalculator(7, 15, setOf(1), null))
        waitFor { service.controller.uiState.value.toast?.first == "\u2713 Routine saved: $schedule" }
        waitFor { UiTree.has(root(), "Open YouTube · $schedule") }
        UiTree.click(root(), "Close")
        waitFor { service.controller.uiState.value.panel == null }
    }

    @Test
    fun anAnswerIsReadAloudOnlyWithThatSettingOn() {
        val (service, root) = open()
        // The speech engine is captured after the overlay opens; both answers go through that same
        // instance.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        ask(service, root)
        // The first answer was asked with readAloud off; the second, after a close and reopen, is
        // asked with it on.
        saveSettings(app, ApexSettings(enabled = true, readAloud = true))
        UiTree.click(UiTree.findByRole(root(), "Image").single())
        waitFor { !service.panelShown }
        service.handleView!!.performClick()
        waitFor { service.panelShown && UiTree.has(root(), "More") }
        val answer = ask(service, root)
        waitFor { speech.spokenTextList.isNotEmpty() }
        // Only the answer asked with the setting on was spoken.
        assertEquals(listOf(answer), speech.spokenTextList)
    }
}
