package unnamed;

/** The assistant apps a routine can ask (AiAppAction), stored by name. */
public enum AiApp {
    /**
     * Routines store the constant's name, so renaming a constant breaks saved routines.
     */
    CHATGPT("ChatGPT"), GEMINI("Gemini"), COPILOT("Copilot"), CLAUDE("Claude"), PERPLEXITY("Perplexity");

    public final String displayName;

    AiApp(String displayName) {
        this.displayName = displayName;
    }
}
