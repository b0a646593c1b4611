// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a second name.
package unnamed;

public interface Coordinates extends LayoutCoordinates {
}
