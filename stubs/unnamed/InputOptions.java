// Stand-in for androidx.compose.foundation.text.KeyboardOptions(keyboardType, ...; mask).
package unnamed;

public final class InputOptions {
    public final int keyboardType;

    public InputOptions(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
