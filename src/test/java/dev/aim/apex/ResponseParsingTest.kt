package dev.aim.apex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Alignments
import unnamed.ChatRole
import unnamed.GeminiProvider
import unnamed.OpenAiProvider
import unnamed.SourcedException

@RunWith(RobolectricTestRunner::class)
class ResponseParsingTest {
    /**
     * Returns the failure parseResponse throws. The AssertionError is no SourcedException, so a
     * normal return fails the test.
     */
    private fun failure(body: String): SourcedException =
        try {
            GeminiProvider.parseResponse(body)
            throw AssertionError("no failure for $body")
        } catch (e: SourcedException) {
            e
        }

    @Test
    fun geminiAnswerTextSkipsThoughtsAndReadsTheFirstCandidate() {
        // Thought parts are dropped and the rest joined with no separator: "Hello " + "there". The
        // second candidate is never read.
        val body = """{"candidates":[{"content":{"parts":[{"text":"plan","thought":true},{"text":"Hello "},{"text":"there"}]}},
            {"content":{"parts":[{"text":"other"}]}}]}"""
        assertEquals("Hello there", GeminiProvider.parseResponse(body))
        // A candidate with only thought parts gives null, not an empty answer.
        assertNull(GeminiProvider.parseResponse("""{"candidates":[{"content":{"parts":[{"text":"x","thought":true}]}}]}"""))
        assertNull(GeminiProvider.parseResponse("""{"promptFeedback":{"blockReason":""}}"""))
        assertNull(GeminiProvider.parseResponse(""))
    }

    @Test
    fun aBlockedPromptAndAnUnreadableBodyAreFailures() {
        val blocked = failure("""{"promptFeedback":{"blockReason":"SAFETY"}}""")
        // The block reason is carried into the message, and the source is BLOCKED rather than
        // SERVER.
        assertEquals(ChatRole.BLOCKED to "Gemini declined this request (SAFETY).", blocked.source to blocked.message)
        // Text that is not JSON throws instead of yielding null.
        val unreadable = failure("<html>502</html>")
        assertEquals(ChatRole.SERVER to "Gemini sent an unreadable response.", unreadable.source to unreadable.message)
    }

    @Test
    fun openAiTextComesFromTheMessageOrTheStreamedDelta() {
        assertEquals("Hi", OpenAiProvider.parseResponse("""{"choices":[{"message":{"content":"Hi"}}]}"""))
        assertEquals("H", OpenAiProvider.parseResponse("""{"choices":[{"delta":{"content":"H"}}]}"""))
        // A streamed delta carrying only the role has null content and gives null.
        assertNull(OpenAiProvider.parseResponse("""{"choices":[{"delta":{"role":"assistant","content":null}}]}"""))
    }

    @Test
    fun errorStatusesMapToWhatTheRetryRulesRead() {
        // The message is taken from error.message in the body and prefixed with the service name
        // and status.
        val busy = Alignments.httpError(503, """{"error":{"message":"overloaded"}}""", "Gemini")
        assertEquals(ChatRole.BUSY to "Gemini answered 503: overloaded", busy.source to busy.message)
        assertEquals(ChatRole.RATE_LIMIT, Alignments.httpError(429, "", "Gemini").source)
        assertEquals(ChatRole.AUTH, Alignments.httpError(401, "", "OpenAI").source)
        // A body that is not JSON still maps by status alone: 404 is BAD_REQUEST.
        assertEquals(ChatRole.BAD_REQUEST, Alignments.httpError(404, "not json", "OpenAI").source)
        assertEquals(ChatRole.SERVER, Alignments.httpError(500, "", "OpenAI").source)
    }
}
