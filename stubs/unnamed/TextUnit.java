// Stand-in for androidx.compose.ui.unit.TextUnit boxed (packed: the unit type in bits 32-39, the value's
// float bits low; see Packed); SemanticsMergePolicy's TextUnit saver reads it.
package unnamed;

public final class TextUnit {
    /** TextUnit.Unspecified: type 0, value NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    public final long packed;

    public TextUnit(long packed) {
        this.packed = packed;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static float rawValue(long packed) {
        return Packed.floatValue(packed);
    }

    public static long unitType(long packed) {
        return Packed.typeOf(packed);
    }
}
