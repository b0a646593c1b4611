// Stand-in for androidx.compose.ui.text.font.FontStyle under the name the text code uses; StyleValue is it.
package unnamed;

public final class FontStyle extends StyleValue {
    public FontStyle(int value) {
        super(value);
    }
}
