package unnamed;

/** The base SharedHandleHolder's spec is built from (its library is not known): only DEFAULT is read. */
public final class HandleBase {
    public static final HandleBase DEFAULT = new HandleBase();
}
