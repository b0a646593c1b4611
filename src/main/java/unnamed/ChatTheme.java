package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's card styles, in the order the theme settings describe them: AiMi (white cards, black
 * buttons, neon-yellow), the frost look, white cards with neon accents, dark cards with neon.
 */
public enum ChatTheme {
    /**
     * Declaration order is the order ENTRIES, and so the settings chips, list the themes.
     */
    AIMI,
    FROST,
    NEON,
    NEON_DARK;

    /** The entries (EnumEntries) the settings chips list. */
    public static final EnumEntries<ChatTheme> ENTRIES = EnumEntriesKt.enumEntries(values());
}
