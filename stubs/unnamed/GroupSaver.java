// Stand-in for androidx.compose.runtime.saveable.Saver under a second name.
package unnamed;

public interface GroupSaver extends ValueSaver {
}
