// Stand-in for androidx.compose.runtime.saveable.Saver: save(scope, value) as a Function2.
package unnamed;

public interface ValueSaver {
    Object save(SaveScope scope, Object value);
}
