// Stand-in for androidx.compose.ui.platform.ViewLayer (a View whose outline its layer gives).
package unnamed;

public interface CustomOutlineView {
}
