package unnamed;

/**
 * Holds a zero constant whose static initializer also loads IntArrays.
 */
public abstract class DefaultValues {
    public static final int ZERO;

    static {
        ZERO = 0;
        // touches IntArrays so that it is initialised together with this class
        int[] values = IntArrays.VALUES;
    }
}
