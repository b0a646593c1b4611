// Stand-in for androidx.compose.runtime's compound-key-hash setter step, the vector path start and string
// concatenation under the cards' names.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        NodeSetter.keyHash(hash, composer, setter);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static PathBuilder newPathAt(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
