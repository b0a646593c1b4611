// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope; place(placeable, x, y).
package unnamed;

public class PlacementScope {
    public static void place(PlacementScope scope, LayoutItem placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
