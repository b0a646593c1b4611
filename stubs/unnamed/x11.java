// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its R8 name; f is place(placeable, x, y).
package unnamed;

public class x11 {
    public static void f(x11 scope, y11 placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
