package unnamed

/** The web assistant a URL belongs to (AiMiHelpers.detectProvider). */
enum class WebAssistant { GEMINI, COPILOT, CLAUDE, PERPLEXITY, CHATGPT }
