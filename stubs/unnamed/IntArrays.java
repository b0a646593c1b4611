package unnamed;

/** A shared empty int array (kotlin/androidx collection EmptyIntArray). */
public final class IntArrays {
    public static final int[] VALUES = new int[0];
}
