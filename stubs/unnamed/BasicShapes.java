// Stand-in for androidx.compose.ui.graphics.RectangleShape under the name ColorPickerUi uses.
package unnamed;

public final class BasicShapes {
    public static final Shapes rectangle = new Shapes("RectangleShape");
}
