// Stand-in for androidx.compose.ui.text.font.FontSynthesis (bit flags: 1 weight, 2 style).
package unnamed;

public class SynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }
}
