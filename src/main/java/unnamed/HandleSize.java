package unnamed;

/** The edge handle's size; stored by constant name under "handle_size". */
public enum HandleSize {
    SMALL,
    MEDIUM,
    LARGE
}
