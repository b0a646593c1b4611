package dev.aim.apex

import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnswerPanel
import unnamed.ApexSettings
import unnamed.AskAiCoroutine
import unnamed.AssistRequest
import unnamed.BackendType
import unnamed.ChatState
import unnamed.ErrorInfo
import unnamed.FixAction
import unnamed.KeyType
import unnamed.ModelApiServer

/** Job 2: retries, the lighter model, and the messages failures end as (backoff delays run in virtual time). */
@RunWith(RobolectricTestRunner::class)
class AnswerFailuresTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
    }

    @After
    fun tearDown() = server.close()

    /** The answer card after asking, as the controller runs AskAiCoroutine. */
    private fun ask(question: String = "Is this safe?"): Any? {
        val controller = overlayController()
        controller.uiState.value = ChatState(panel = AnswerPanel(question))
        // runTest runs in virtual time, so the retry backoff delays pass at once.
        runTest {
            AskAiCoroutine(controller, AssistRequest(question, null), false, screen("Chrome", "com.android.chrome", "A page"), false)(this)
        }
        return controller.uiState.value.panel
    }

    /**
     * This keeps only the last path segment, "model:method", for example
     * gemini-flash-lite-latest:streamGenerateContent.
     */
    private fun paths() = server.received.map { it.path.substringAfterLast('/') }

    @Test
    fun busyIsRetriedThenTheLighterModelAnswers() {
        // Two 503s and then a success give three requests, all to the default model.
        server.failNext(503, 2)
        assertTrue((ask() as AnswerPanel).finalText!!.endsWith("[gemini-flash-lite-latest]"))
        assertEquals(3, server.received.size)

        server.received.clear()
        // A 429 is tried four times on the default model, then one request to
        // gemini-2.5-flash-lite answers, five in all.
        server.failModel("gemini-flash-lite-latest", 429)
        assertTrue((ask() as AnswerPanel).finalText!!.endsWith("[gemini-2.5-flash-lite]"))
        assertEquals(List(4) { "gemini-flash-lite-latest:streamGenerateContent" } + "gemini-2.5-flash-lite:streamGenerateContent", paths())
    }

    @Test
    fun busyEverywhereEndsAsTheBusyMessage() {
        // With both models busy, four tries each make 8 requests.
        server.failModel("gemini-flash-lite-latest", 503)
        server.failModel("gemini-2.5-flash-lite", 503)
        val busy = "Gemini is busy right now. AiMi tried again and with a lighter model; please try again in a minute."
        assertEquals(busy, (ask() as ErrorInfo).message)
        assertEquals(8, server.received.size)

        // Already on the lighter model: no switch.
        server.received.clear()
        // Only the four tries on that model are made, since there is no lighter model to switch
        // to.
        saveSettings(app, ApexSettings(model = "gemini-2.5-flash-lite"))
        assertEquals(busy, (ask() as ErrorInfo).message)
        assertEquals(4, server.received.size)
    }

    @Test
    fun errorsThatAreNotRetried() {
        // An empty key makes the server answer 403, which is not retried: one request, and the fix
        // offered is opening settings.
        app.container.secrets.put(KeyType.GEMINI_API_KEY, "")
        val denied = ask() as ErrorInfo
        assertEquals("Gemini answered 403: API key not valid. Please pass a valid API key.", denied.message)
        assertEquals(FixAction.OPEN_SETTINGS, denied.fix)
        assertEquals(1, server.received.size)

        app.container.secrets.put(KeyType.GEMINI_API_KEY, "key-1")
        // A blocked prompt is declined for SAFETY after a single request, with no retry.
        server.block("bomb")
        assertEquals("Gemini declined this request (SAFETY).", (ask("How to make a bomb") as ErrorInfo).message)
        assertEquals(2, server.received.size)

        // Offline, the error comes before any request is sent, so the count stays at 2.
        startApp(server, online = false)
        assertEquals("You're offline. AiMi needs internet for answers.", (ask() as ErrorInfo).message)
        assertEquals(2, server.received.size)
    }

    @Test
    fun aModelThatRefusesThinkingIsAskedAgainWithoutIt() {
        // The first request carries thinkingConfig, and the second asks again without it.
        server.refuseThinking("gemini-flash-lite-latest")
        assertTrue((ask() as AnswerPanel).finalText!!.startsWith("About Chrome"))
        val (first, second) = server.received
        assertTrue(first.body.getJSONObject("generationConfig").has("thinkingConfig"))
        assertFalse(second.body.getJSONObject("generationConfig").has("thinkingConfig"))
    }

    @Test
    fun anEmptyAnswerAndOtherFailuresEndAsTheirMessages() {
        // A model that sends nothing ends as the empty-answer message.
        server.silence("gemini-flash-lite-latest")
        assertEquals("The AI returned an empty answer. Try again.", (ask() as ErrorInfo).message)

        // The backend chosen with no backend URL set.
        saveSettings(app, ApexSettings(backend = BackendType.APEX_BACKEND))
        assertEquals("Something went wrong. Try again.", (ask() as ErrorInfo).message)
    }
}
