package dev.aim.apex

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnswerPanel
import unnamed.ApexSettings
import unnamed.BackendType
import unnamed.KeyType
import unnamed.ModelApiServer

/** Job 4: the OpenAI-compatible API and the app's backend answer the same way, from their settings and keys. */
@RunWith(RobolectricTestRunner::class)
class BackendsTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
        app.container.secrets.put(KeyType.OPENAI_API_KEY, "sk-1")
        app.container.secrets.put(KeyType.BACKEND_TOKEN, "token-1")
    }

    @After
    fun tearDown() = server.close()

    private fun ask(settings: ApexSettings): String = runBlocking {
        saveSettings(app, settings)
        val controller = overlayController()
        controller.ask("What is this?", screen("Gmail", "com.google.android.gm", "Inbox")).join()
        (controller.uiState.value.panel as AnswerPanel).finalText!!
    }

    @Test
    fun eachBackendAnswersFromItsUrlModelAndKey() {
        // The base URL ends in /v1, and the app appends /chat/completions to it.
        val openAi = ApexSettings(backend = BackendType.OPENAI, openaiBaseUrl = server.url() + "/v1", openaiModel = "gpt-test")
        assertTrue(ask(openAi).startsWith("About Gmail (com.google.android.gm) (email), you asked: What is this? [gpt-test]"))
        // OpenAI-compatible keys are sent as a Bearer header.
        assertEquals("/v1/chat/completions" to "Bearer sk-1", server.received.last().let { it.path to it.key })
        // Streaming is on by default, so the body sets stream to true.
        assertTrue(server.received.last().body.getBoolean("stream"))

        assertTrue(ask(openAi.copy(streaming = false)).endsWith("[gpt-test]"))

        // The trailing slash still yields /api/chat/completions, with no double slash.
        val backend = ApexSettings(backend = BackendType.APEX_BACKEND, backendUrl = server.url() + "/api/")
        // The app's backend answers under the default Gemini model name and takes its token as a
        // Bearer header.
        assertTrue(ask(backend).endsWith("[gemini-flash-lite-latest]"))
        assertEquals("/api/chat/completions" to "Bearer token-1", server.received.last().let { it.path to it.key })
    }
}
