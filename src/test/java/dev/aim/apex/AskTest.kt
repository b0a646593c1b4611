package dev.aim.apex

import dev.aim.apex.screencontext.ApexAccessibilityService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import kotlinx.coroutines.runBlocking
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
import unnamed.ContextSnapshot
import unnamed.ModelApiServer

/** Job 1: a question with the screen's context (read by the accessibility service) is answered by the configured model into the answer card. */
@RunWith(RobolectricTestRunner::class)
class AskTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
    }

    @After
    fun tearDown() = server.close()

    /** The shop app's screen, as the accessibility service reads it. */
    private fun shopPage(): ContextSnapshot {
        // connect() hands this tree to the service, and the snapshot then lists the texts in tree
        // order.
        connect(node("android.widget.FrameLayout", children = listOf(node("android.widget.TextView", text = "Red running shoes"),
            node("android.widget.TextView", text = "In stock"), node("android.widget.Button", text = "Add to cart", clickable = true))))
        // The service must be connected first; otherwise instance is null and the test fails here.
        return ApexAccessibilityService.instance!!.snapshots.find(false, false, null)!!
    }

    @Test
    fun askStreamsTheAnswerAndKeepsTheChat() = runBlocking {
        val controller = overlayController()
        controller.ask("What is this page?", shopPage()).join()

        val panel = controller.uiState.value.panel as AnswerPanel
        // The test server echoes the app, its category, the question and the model into the
        // answer.
        assertEquals("About com.example.shop (com.example.shop) (shopping), you asked: What is this page? [gemini-flash-lite-latest]", panel.finalText)
        assertFalse(panel.loading)
        val sent = server.received.single()
        assertEquals("/v1beta/models/gemini-flash-lite-latest:streamGenerateContent", sent.path)
        // The Gemini key is sent as it is, unlike the Bearer form used by the other backends.
        assertEquals("key-1", sent.key)
        assertTrue(sent.body.toString().contains("VISIBLE TEXT:\\nRed running shoes\\nIn stock\\nAdd to cart"))

        // The next question carries the kept chat.
        controller.ask("And a flow?", shopPage()).join()
        // One earlier question and its answer count as 2 turns, so after the second ask the
        // history holds 4 entries.
        assertTrue((controller.uiState.value.panel as AnswerPanel).finalText!!.contains("[2 earlier turns]"))
        assertEquals(4, controller.history.entries().size)
    }

    @Test
    fun privateModeKeepsNothingAndPlainRequestsWhenNotStreaming() = runBlocking {
        // Private mode keeps no history, and with streaming off the app calls generateContent
        // instead of streamGenerateContent.
        saveSettings(app, ApexSettings(privateMode = true, streaming = false))
        val controller = overlayController()
        controller.ask("What is this page?", shopPage()).join()

        assertTrue((controller.uiState.value.panel as AnswerPanel).finalText!!.startsWith("About com.example.shop"))
        assertEquals("/v1beta/models/gemini-flash-lite-latest:generateContent", server.received.single().path)
        assertTrue(controller.history.entries().isEmpty())
    }

    @Test
    fun aNewQuestionCancelsTheAnswerStillComing() = runBlocking {
        val controller = overlayController()
        // The first ask gets a 503 and waits to retry, which leaves time for the second ask to
        // cancel it.
        server.failNext(503, 1)
        val first = controller.ask("What is this page?", shopPage())
        // This waits until the first request has reached the server, so the cancel lands
        // mid-answer.
        while (server.received.isEmpty()) kotlinx.coroutines.delay(10)
        controller.ask("And this one?", shopPage()).join()
        assertTrue(first.isCancelled)
        assertTrue((controller.uiState.value.panel as AnswerPanel).finalText!!.contains("you asked: And this one?"))
        // There are two requests, the failed first one and the second question; the cancelled
        // retry is never sent.
        assertEquals(2, server.received.size)
    }
}
