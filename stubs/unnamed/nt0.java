package unnamed;

/** androidx.compose.runtime.Updater.set (R8 name). */
public final class nt0 {
    public static void u(Object composer, Object setter, Object value) {
        ComposerDefaults.updateNode(composer, setter, value);
    }
}
