// Stand-in for androidx.compose.ui.text.font.FontStyle (0 normal, 1 italic).
package unnamed;

public class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }
}
