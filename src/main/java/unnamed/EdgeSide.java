package unnamed;

/** The screen edge the handle docks to; stored by constant name under "edge_side". */
public enum EdgeSide {
    LEFT,
    RIGHT;

    /** The entries (EnumEntries) the settings chips list. */
    public static final d20 ENTRIES = new d20(values());
}
