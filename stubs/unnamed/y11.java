// Stand-in for androidx.compose.ui.layout.Placeable under its R8 name.
package unnamed;

public class y11 extends LayoutItem {
    public y11(int width, int height) {
        super(width, height);
    }
}
