// Stand-in for androidx.compose.runtime.RecomposeScope: invalidate composes again (here: from the root).
package unnamed;

public interface UpdateScope {
    default void invalidate() {
        Composer.onStateWritten();
    }
}
