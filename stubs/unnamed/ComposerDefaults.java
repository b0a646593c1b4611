// Stand-in: Compose runtime's Composer.Empty under the names the code reads it by (all are Composer.EMPTY), and
// Updater.set (updateNode): the setter is applied when the node is new or the value changed (Composer.set).
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker Empty = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }
}
