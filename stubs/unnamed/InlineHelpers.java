// Stand-in for androidx.compose.runtime's compound-key-hash setter step, the vector path start and string joins.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void setKeyHash(int hash, Object composer, int value, Object setter) {
        NodeSetter.keyHash(hash, composer, setter);
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    /** The number between a prefix and a suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static PathRecorder pathFrom(float x, float y) {
        PathRecorder path = new PathRecorder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
