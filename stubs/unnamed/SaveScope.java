// Stand-in for androidx.compose.runtime.saveable.SaverScope: whether a value can be saved.
package unnamed;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
