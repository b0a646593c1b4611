package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The edge handle's size; stored by constant name under "handle_size". */
public enum HandleSize {
    /**
     * Saved choices are stored by constant name, so renaming a constant loses them.
     */
    SMALL,
    MEDIUM,
    LARGE;

    /** The entries (EnumEntries) the settings chips list. */
    public static final EnumEntries<HandleSize> ENTRIES = EnumEntriesKt.enumEntries(values());
}
