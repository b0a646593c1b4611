// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: its parent's coordinates and whether it is attached.
package unnamed;

public interface LayoutCoordinates {
    LayoutCoordinates getParentLayoutCoordinates();

    boolean isAttached();
}
