/*
 * Enumerates four key kinds, and each constant carries its lowercase string identifier in key.
 */
package unnamed;

public enum KeyType {
    GEMINI_API_KEY("gemini_api_key"),
    OPENAI_API_KEY("openai_api_key"),
    BACKEND_TOKEN("backend_token"),
    USER_PROFILE("user_profile");

    public final String key;

    KeyType(String key) {
        this.key = key;
    }
}
