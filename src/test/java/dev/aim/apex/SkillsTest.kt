package dev.aim.apex

import android.view.accessibility.AccessibilityNodeInfo
import dev.aim.apex.screencontext.ApexAccessibilityService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnswerPanel
import unnamed.AppCategory
import unnamed.ConfirmRequest
import unnamed.CountryDialCode
import unnamed.KeyType
import unnamed.ModelApiServer
import unnamed.SkillAction
import unnamed.StatusLevel

/** Job 3: the skills for the page on screen, a skill asking the model, and the confirm card's confirm and cancel. */
@RunWith(RobolectricTestRunner::class)
class SkillsTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication
    private val name = node("android.widget.EditText", editable = true, hint = "Name", pkg = "com.android.chrome")
    private val email = node("android.widget.EditText", editable = true, hint = "Email", pkg = "com.android.chrome")
    private val password = node("android.widget.EditText", editable = true, hint = "Password", pkg = "com.android.chrome")
    private val signUp = node("android.widget.FrameLayout", pkg = "com.android.chrome",
        children = listOf(node("android.widget.TextView", text = "Create your account", pkg = "com.android.chrome"), name, email, password))

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
    }

    @After
    fun tearDown() = server.close()

    private fun typed(node: AccessibilityNodeInfo) = shadowOf(node).performedActionsWithArgs
        .filter { it.first == AccessibilityNodeInfo.ACTION_SET_TEXT }
        .map { it.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString() }

    @Test
    fun aFormPageOffersTheFormSkillWhoseFillIsConfirmedBeforeTyping() = runBlocking {
        connect(signUp)
        // The snapshot of the sign-up tree connected above; the test needs one to exist before any
        // skill is offered.
        val screen = ApexAccessibilityService.instance!!.snapshots.find(false, false, null)!!
        val controller = overlayController()
        assertEquals(AppCategory.FORM, screen.screenType)
        val skills = controller.skillsFor(screen)
        // On a FORM screen "forms" leads the list, so first() below picks it; the other skills
        // follow in this order.
        assertEquals(listOf("forms", "general", "screen_analysis", "translation"), skills.map { it.skillId })
        val forms = skills.first()
        assertEquals(listOf("Understand", "Fill", "Review"), forms.actions.map { (it as SkillAction).label })

        // The profile is saved before Fill runs and holds the two values the card is expected to
        // propose.
        app.container.secrets.put(KeyType.USER_PROFILE, "Name: Ann Lee\nEmail: ann@example.com")
        val fill = forms.actions[1] as SkillAction
        controller.runSkill(forms, fill, screen).join()

        val card = controller.uiState.value.panel as ConfirmRequest
        assertEquals("Fill", card.confirmLabel)
        assertEquals(listOf("Name" to "Ann Lee", "Email" to "ann@example.com"), card.item.map { (it as CountryDialCode).toPair() })
        // Exactly one model request was sent, and it asked for JSON output.
        val sent = server.received.single().body
        assertEquals("application/json", sent.getJSONObject("generationConfig").getString("responseMimeType"))
        // The card only proposes values: nothing is typed until confirm.
        assertTrue(typed(name).isEmpty())

        controller.confirm().join()
        assertEquals(listOf("Ann Lee"), typed(name))
        assertEquals(listOf("ann@example.com"), typed(email))
        // Password has no pair on the card, so it stays empty, and "2 of 2" counts only the card's
        // pairs.
        assertTrue(typed(password).isEmpty())
        assertEquals("✓ Filled 2 of 2 fields" to StatusLevel.SUCCESS, controller.statusMessage.value)

        // A second Fill, then cancel: the card closes and the name field still holds the single
        // value typed at the first confirm.
        controller.runSkill(forms, fill, screen).join()
        controller.cancel()
        assertNull(controller.uiState.value.panel)
        assertEquals(listOf("Ann Lee"), typed(name))
    }

    @Test
    fun aPlainSkillSendsItsPromptAndShowsTheAnswer() = runBlocking {
        connect(signUp)
        val screen = ApexAccessibilityService.instance!!.snapshots.find(false, false, null)!!
        val controller = overlayController()
        val general = controller.skillsFor(screen).first { it.skillId == "general" }
        controller.runSkill(general, general.actions[0] as SkillAction, screen).join()

        val answer = (controller.uiState.value.panel as AnswerPanel).finalText!!
        // The answer echoes the action's prompt, so the prompt text is what gets sent.
        assertTrue(answer.contains("you asked: Summarize what is on this screen in 3-5 short bullet points."))
        // History keeps the action's label, not its prompt.
        assertEquals("Summarize", controller.history.entries().first().text)
    }
}
