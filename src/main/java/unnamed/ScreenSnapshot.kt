package unnamed

/** What the overlay's menu knows of the screen it opened on: the app, its text and fields, the screenshot, and what kept it from seeing more. */
data class ScreenSnapshot(
    val appLabel: String?,
    val packageName: String?,
    val title: String?,
    val text: String,
    val selectedText: String?,
    val nodes: List<Candidate>,
    val fields: List<FieldEntry>,
    val screenshot: ByteArray?,
    val category: AppCategory,
    val capturedAt: Long,
    val snapshotId: Long,
    /** What the context was read from (the code also calls them sources). */
    val captures: Set<Any?>,
    /** What kept it from seeing the screen (the code also calls them issues). */
    val diagnostics: Set<Any?>,
    val screenshotError: String?,
) {
    /**
     * These return the same sets as captures and diagnostics, not copies. As a data class, equals
     * compares screenshot by array reference, not by contents.
     */
    val sources: Set<Any?> get() = captures
    val issues: Set<Any?> get() = diagnostics

    /**
     * Returns the same value as the packageName property.
     */
    fun packageName(): String? = packageName
}

/** Why the overlay sees less of the screen. */
enum class ContextIssue { NO_APP_WINDOW, SCREEN_CONTEXT_DISABLED, ACCESSIBILITY_OFF, SCREENSHOT_UNAVAILABLE }

/** Where the context was read from (the code's other name for ContextFlag). */
typealias ContextSource = ContextFlag
