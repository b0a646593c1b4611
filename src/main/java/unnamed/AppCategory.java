package unnamed;

/** The kind of app or page on screen. */
public enum AppCategory {
    UNKNOWN,
    CHAT,
    EMAIL,
    WEBSITE,
    SEARCH,
    SOCIAL,
    JOB,
    PDF,
    DOCUMENT,
    SHOPPING,
    SETTINGS,
    CRM,
    FORM,
    ERROR
}
