package unnamed;

/** The spec SharedHandleHolder keeps (its library is not known): a base and the kind it is merged under. */
public final class SharedHandleSpec {
    public final HandleBase base;
    public final byte kind;

    public SharedHandleSpec(HandleBase base, byte kind) {
        this.base = base;
        this.kind = kind;
    }
}
