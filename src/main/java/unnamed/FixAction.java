package unnamed;

/** What an error card's fix button does. */
public enum FixAction {
    /**
     * This is the only value, so every fix button does the same thing.
     */
    OPEN_SETTINGS
}
