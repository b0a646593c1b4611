// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the screens use; the first commit's
// ImageVector (CacheKey) implements it.
package unnamed;

public interface VectorIcon {
}
