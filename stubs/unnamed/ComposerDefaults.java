// Stand-in: Compose runtime's Composer.Empty under the names the code reads it by (all are Composer.EMPTY), and
// Updater.set (updateNode): the setter is applied when the node is new or the value changed (Composer.set).
package unnamed;

public final class ComposerDefaults {
    public static final Object EMPTY = Composer.EMPTY;
    public static final Object Empty = Composer.EMPTY;
    public static final Object empty = Composer.EMPTY;

    private ComposerDefaults() {
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }
}
