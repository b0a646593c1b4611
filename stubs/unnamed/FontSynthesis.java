// Stand-in for androidx.compose.ui.text.font.FontSynthesis under the name the text code uses; SynthesisValue is it.
package unnamed;

public final class FontSynthesis extends SynthesisValue {
    public FontSynthesis(int value) {
        super(value);
    }
}
