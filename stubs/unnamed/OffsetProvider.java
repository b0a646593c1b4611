// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (the handle's position).
package unnamed;

public interface OffsetProvider {
}
