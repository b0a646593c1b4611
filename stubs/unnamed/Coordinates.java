// Stand-in for Compose's LayoutCoordinates: a position in another layout's coordinates mapped into these.
package unnamed;

public interface Coordinates {
    long localPositionOf(Coordinates source, long relativeToSource);
}
