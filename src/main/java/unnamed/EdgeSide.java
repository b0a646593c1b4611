package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The screen edge the handle docks to; stored by constant name under "edge_side". */
public enum EdgeSide {
    /**
     * Constants are stored by name, so renaming one breaks saved settings.
     */
    LEFT,
    RIGHT;

    /** The entries (EnumEntries) the settings chips list. */
    public static final EnumEntries<EdgeSide> ENTRIES = EnumEntriesKt.enumEntries(values());
}
