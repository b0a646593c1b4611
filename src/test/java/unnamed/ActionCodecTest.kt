package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The routine action codec (ComposeHelpers): what is stored comes back as the same action and label. */
@RunWith(RobolectricTestRunner::class)
class ActionCodecTest {
    /**
     * Stores, parses and describes in turn, so a field lost in either direction shows up in the
     * label.
     */
    private fun roundTrip(action: Action): String = ComposeHelpers.describeAction(ComposeHelpers.parseAction(ComposeHelpers.actionToJson(action)))

    @Test
    fun everyKindComesBack() {
        assertEquals("Open Maps", roundTrip(OpenAppAction("Maps")))
        assertEquals("Call Anna", roundTrip(CallAction("Anna")))
        assertEquals("SMS to Anna: hi", roundTrip(SmsAction("Anna", "hi")))
        assertEquals("Open WhatsApp chat with Bo", roundTrip(WhatsAppAction("Bo", "")))
        assertEquals("WhatsApp to Bo: hey", roundTrip(WhatsAppAction("Bo", "hey")))
        // Only the prompt's first line reaches the label, and the first flag set gives the "Image
        // with" form.
        assertEquals("Image with Claude: draw a cat", roundTrip(AiAppAction(AiApp.CLAUDE, "draw a cat\nsecond line", true, false)))
        assertEquals("Compare prices: shoes", roundTrip(WebSearchAction("shoes", true)))
        assertEquals("Google: weather", roundTrip(WebSearchAction("weather", false)))
        // A blank note name comes back labelled as the default "Notes".
        assertEquals("Add to note Notes: milk", roundTrip(NoteAction(" ", "milk")))
        assertEquals("Post on LinkedIn: news", roundTrip(PostAction(SocialApp.LINKEDIN, "news")))
        assertEquals("Take a screenshot", roundTrip(ScreenshotAction.INSTANCE))
        assertEquals("Save the image on screen", roundTrip(SaveImageAction.INSTANCE))
        // After a round trip a chat prompt is labelled "Ask AiMi", while the action described
        // directly shows its prompt.
        assertEquals("Ask AiMi", roundTrip(ChatPromptAction("Plan my day")))
        assertEquals("Plan my day", ComposeHelpers.describeAction(ChatPromptAction("Plan my day")))
    }

    @Test
    fun unknownAppsAndLongTextFallBack() {
        // An unknown AI app name falls back to ChatGPT, but an unknown social app or text that is
        // not JSON gives AskAiAction.
        val app = ComposeHelpers.parseAction("""{"t":"ai_app","app":"NOPE","prompt":"hi"}""") as AiAppAction
        assertSame(AiApp.CHATGPT, app.app)
        assertSame(AskAiAction, ComposeHelpers.parseAction("""{"t":"post","app":"MYSPACE","message":"x"}"""))
        assertSame(AskAiAction, ComposeHelpers.parseAction("not json"))
        // Labels keep at most 80 characters of the text.
        assertEquals("Ask ChatGPT: " + "a".repeat(80), ComposeHelpers.describeAction(AiAppAction(AiApp.CHATGPT, "a".repeat(100), false, false)))
        assertEquals("Post on X: " + "b".repeat(80), ComposeHelpers.describeAction(PostAction(SocialApp.TWITTER, "b".repeat(90))))
    }
}
