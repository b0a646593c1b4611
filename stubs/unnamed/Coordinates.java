// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a second name: a position in another
// layout's coordinates mapped into these.
package unnamed;

public interface Coordinates extends LayoutCoordinates {
    long localPositionOf(Coordinates source, long relativeToSource);
}
