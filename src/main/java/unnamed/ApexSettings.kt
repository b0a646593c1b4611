package unnamed

/**
 * The user's settings as read from the "apex_settings" preferences (SettingsKt.readSettings). A
 * fresh instance holds the defaults that readSettings gives for an empty store.
 */
data class ApexSettings(
    @JvmField val onboardingDone: Boolean = false,
    @JvmField val enabled: Boolean = false,
    @JvmField val startAfterRestart: Boolean = true,
    @JvmField val dockSide: EdgeSide = EdgeSide.RIGHT,
    @JvmField val edgeY: Float = 0.86f,
    @JvmField val handleSize: HandleSize = HandleSize.MEDIUM,
    @JvmField val characterSize: Int = 26,
    @JvmField val buttonSize: Int = 44,
    @JvmField val menuLayout: MenuLayout = MenuLayout.RING,
    @JvmField val animations: Boolean = true,
    @JvmField val voiceInput: Boolean = true,
    @JvmField val readAloud: Boolean = false,
    @JvmField val translateTarget: String = "English",
    @JvmField val answerLanguage: String = "Auto",
    @JvmField val backend: BackendType = BackendType.GEMINI,
    @JvmField val model: String = "gemini-flash-lite-latest",
    @JvmField val fastResponses: Boolean = true,
    @JvmField val openaiBaseUrl: String = "https://openrouter.ai/api/v1",
    @JvmField val openaiModel: String = "",
    @JvmField val backendUrl: String = "",
    @JvmField val streaming: Boolean = true,
    @JvmField val temperature: Float = 0.4f,
    @JvmField val screenContext: Boolean = true,
    @JvmField val screenshot: Boolean = true,
    @JvmField val ocr: Boolean = true,
    @JvmField val projectionFallback: Boolean = true,
    @JvmField val askTyping: Boolean = true,
    @JvmField val askSending: Boolean = true,
    @JvmField val askSubmitting: Boolean = true,
    @JvmField val askTapping: Boolean = true,
    @JvmField val trustedAutomation: Boolean = false,
    @JvmField val privateMode: Boolean = false,
    @JvmField val saveHistory: Boolean = true,
    @JvmField val theme: ChatTheme = ChatTheme.AIMI,
    @JvmField val accentColor: Int = 0,
)
