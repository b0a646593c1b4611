package dev.aim.apex

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnswerPanel
import unnamed.AppCategory
import unnamed.Candidate
import unnamed.ChatViewModel
import unnamed.ConfirmRequest
import unnamed.CountryDialCode
import unnamed.FieldEntry
import unnamed.KeyType
import unnamed.ModelApiServer
import unnamed.StatusLevel

/** Job 3: the skills for a page, a skill asking the model, and the confirm card's confirm and cancel. */
@RunWith(RobolectricTestRunner::class)
class SkillsTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
    }

    @After
    fun tearDown() = server.close()

    private fun field(id: Int, label: String) = FieldEntry(label, Candidate(id, "android.widget.EditText", "", null, null, true, true, false, false))

    private val signUp = screen("Chrome", "com.android.chrome", "Create your account",
        listOf(field(1, "Name"), field(2, "Email"), field(3, "Password")))

    @Test
    fun aFormPageOffersTheFormSkillWhoseFillIsConfirmedBeforeTyping() = runBlocking {
        val controller = ChatViewModel(app.container)
        assertEquals(AppCategory.FORM, signUp.screenType)
        val skills = controller.skillsFor(signUp)
        assertEquals(listOf("forms", "general", "screen_analysis", "translation"), skills.map { it.skillId })
        val forms = skills.first()
        assertEquals(listOf("Understand", "Fill", "Review"), forms.actions.map { (it as unnamed.SkillAction).label })

        app.container.secrets.put(KeyType.USER_PROFILE, "Name: Ann Lee\nEmail: ann@example.com")
        val typed = mutableListOf<Pair<Int, String>>()
        controller.typeText = { id, text -> typed += id to text; true }
        val fill = forms.actions[1] as unnamed.SkillAction
        controller.runSkill(forms, fill, signUp).join()

        val card = controller.uiState.value.panel as ConfirmRequest
        assertEquals("Fill", card.confirmLabel)
        assertEquals(listOf("Name" to "Ann Lee", "Email" to "ann@example.com"), card.item.map { (it as CountryDialCode).toPair() })
        val sent = server.received.single().body
        assertEquals("application/json", sent.getJSONObject("generationConfig").getString("responseMimeType"))
        assertTrue(typed.isEmpty())

        controller.confirm().join()
        assertEquals(listOf(1 to "Ann Lee", 2 to "ann@example.com"), typed)
        assertEquals("✓ Filled 2 of 2 fields" to StatusLevel.SUCCESS, controller.statusMessage.value)

        controller.runSkill(forms, fill, signUp).join()
        controller.cancel()
        assertNull(controller.uiState.value.panel)
        assertEquals(2, typed.size)
    }

    @Test
    fun aPlainSkillSendsItsPromptAndShowsTheAnswer() = runBlocking {
        val controller = ChatViewModel(app.container)
        val general = controller.skillsFor(signUp).first { it.skillId == "general" }
        controller.runSkill(general, general.actions[0] as unnamed.SkillAction, signUp).join()

        val answer = (controller.uiState.value.panel as AnswerPanel).finalText!!
        assertTrue(answer.contains("you asked: Summarize what is on this screen in 3-5 short bullet points."))
        assertEquals("Summarize", controller.history.entries().first().text)
    }
}
