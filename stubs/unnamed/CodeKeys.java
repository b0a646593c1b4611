// Stand-in for androidx.compose.ui.input.key.Key(nativeKeyCode): the key code in the high 32 bits.
package unnamed;

public final class CodeKeys {
    private CodeKeys() {
    }

    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }
}
