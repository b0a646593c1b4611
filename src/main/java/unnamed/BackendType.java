package unnamed;

/**
 * Where answers come from: Gemini (the default), an OpenAI-compatible API at the OpenAI base URL,
 * or the app's own backend at the backend URL. Stored by constant name under "provider".
 */
public enum BackendType {
    /**
     * Renaming a constant leaves values stored under the old name unmatched.
     */
    GEMINI,
    OPENAI,
    APEX_BACKEND
}
