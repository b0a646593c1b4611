/*
 * Declares the keys the app's settings are stored under, one constant per setting. Each constant
 * wraps a literal key string. Two constants with the same string would address the same stored
 * value, and changing a string points its constant at a different entry.
 */
package unnamed;

public abstract class PreferenceKeys {
    /**
     * Constants are listed in alphabetical order of field name, so a new key can be placed by its
     * name.
     */
    public static final PreferenceKey accentColor = new PreferenceKey("accent_color");
    public static final PreferenceKey animations = new PreferenceKey("animations");
    public static final PreferenceKey answerLanguage = new PreferenceKey("answer_language");
    /**
     * The four ask keys differ only in their suffix, and each is a separate stored entry.
     */
    public static final PreferenceKey askSending = new PreferenceKey("ask_sending");
    public static final PreferenceKey askSubmitting = new PreferenceKey("ask_submitting");
    public static final PreferenceKey askTapping = new PreferenceKey("ask_tapping");
    public static final PreferenceKey askTyping = new PreferenceKey("ask_typing");
    public static final PreferenceKey assistantEnabled = new PreferenceKey("assistant_enabled");
    public static final PreferenceKey backendUrl = new PreferenceKey("backend_url");
    public static final PreferenceKey buttonSize = new PreferenceKey("button_size");
    public static final PreferenceKey characterSize = new PreferenceKey("character_size");
    /**
     * edgeDefaultMigratedV2, geminiModelMigratedV2 and history_default_migrated_v2 all carry a v2
     * suffix in their key strings; a different suffix would name a different key.
     */
    public static final PreferenceKey edgeDefaultMigratedV2 = new PreferenceKey("edge_default_migrated_v2");
    public static final PreferenceKey edgeSide = new PreferenceKey("edge_side");
    public static final PreferenceKey edgeY = new PreferenceKey("edge_y");
    public static final PreferenceKey fastResponses = new PreferenceKey("fast_responses");
    public static final PreferenceKey geminiModel = new PreferenceKey("gemini_model");
    public static final PreferenceKey geminiModelMigratedV2 = new PreferenceKey("gemini_model_migrated_v2");
    public static final PreferenceKey handleSize = new PreferenceKey("handle_size");
    /**
     * This constant and theme_default_aimi_v1 use the snake-case key string as their Java name,
     * unlike the other constants.
     */
    public static final PreferenceKey history_default_migrated_v2 = new PreferenceKey("history_default_migrated_v2");
    public static final PreferenceKey menuLayout = new PreferenceKey("menu_layout");
    public static final PreferenceKey ocr = new PreferenceKey("ocr");
    public static final PreferenceKey onboardingDone = new PreferenceKey("onboarding_done");
    /**
     * The URL and model keys are independent constants, and nothing in this class ties one to
     * another.
     */
    public static final PreferenceKey openaiBaseUrl = new PreferenceKey("openai_base_url");
    public static final PreferenceKey openaiModel = new PreferenceKey("openai_model");
    public static final PreferenceKey privateMode = new PreferenceKey("private_mode");
    public static final PreferenceKey projectionFallback = new PreferenceKey("projection_fallback");
    public static final PreferenceKey provider = new PreferenceKey("provider");
    public static final PreferenceKey saveHistory = new PreferenceKey("save_history");
    public static final PreferenceKey screenContext = new PreferenceKey("screen_context");
    public static final PreferenceKey screenshot = new PreferenceKey("screenshot");
    public static final PreferenceKey speakResponses = new PreferenceKey("speak_responses");
    public static final PreferenceKey startOnBoot = new PreferenceKey("start_on_boot");
    public static final PreferenceKey streaming = new PreferenceKey("streaming");
    public static final PreferenceKey temperature = new PreferenceKey("temperature");
    public static final PreferenceKey theme = new PreferenceKey("theme");
    public static final PreferenceKey theme_default_aimi_v1 = new PreferenceKey("theme_default_aimi_v1");
    public static final PreferenceKey translateTarget = new PreferenceKey("translate_target");
    public static final PreferenceKey trustedAutomation = new PreferenceKey("trusted_automation");
    public static final PreferenceKey voiceInput = new PreferenceKey("voice_input");
}
