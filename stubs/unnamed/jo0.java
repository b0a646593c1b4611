package unnamed;

/** Compose's materializeModifier (R8 name): the chain as it is. */
public final class jo0 {
    public static np0 E(Object composer, Object modifier) {
        return (np0) modifier;
    }
}
