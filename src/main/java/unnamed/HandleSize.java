package unnamed;

/** The edge handle's size; stored by constant name under "handle_size". */
public enum HandleSize {
    SMALL,
    MEDIUM,
    LARGE;

    /** The entries (EnumEntries) the settings chips list. */
    public static final d20 ENTRIES = new d20(values());
}
