// Stand-in for androidx.compose.runtime.Updater.set under the name ColorPickerUi uses.
package unnamed;

public final class Updaters {
    public static void set(Object composer, Object setter, Object value) {
        ComposerDefaults.updateNode(composer, setter, value);
    }
}
