package unnamed;

/** Arrangement.spacedBy (R8 name). */
public final class tc extends Spacing {
    public tc(float space, Object alignment) {
        super(space, alignment);
    }
}
