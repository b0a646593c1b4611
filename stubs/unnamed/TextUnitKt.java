// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp: the size in sp, packed as the float's bits.
package unnamed;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return ColorFilterHolder.sp(value);
    }
}
