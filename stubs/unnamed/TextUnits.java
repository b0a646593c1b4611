// Stand-in for androidx.compose.ui.unit's Int.sp: a TextUnit packed as Compose packs it (type Sp in the high
// word, the float value in the low word); ColorPickerUi's name for it (others: InterpolationUtil.toSp,
// ColorFilterHolder.sp).
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }
}
