// Stand-in: Compose runtime's Updater.set (updateNode): the setter is applied when the node is new or the value
// changed (Composer.set).
package unnamed;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }
}
