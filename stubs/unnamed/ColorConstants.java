// Stand-in for androidx.compose.ui.graphics.Color.Black under the cards' name.
package unnamed;

public final class ColorConstants {
    public static final long black = ColorValues.BLACK;

    private ColorConstants() {
    }
}
