// Stand-in for androidx.compose.ui.unit.Density (Receiver too; and, through layout, MeasureScope): dp, sp and px conversions
// from the density and font scale, and the layout result a measure block returns. Dp and Sp sizes are packed as
// Compose packs them (DpSize/Size: width float bits high, height low; TextUnit: type high, value low).
package unnamed;

import java.util.Map;

public interface DensityScope extends Receiver, UnitDensity {
    long SP = 0x100000000L;

    float getDensity();

    default float getFontScale() {
        return 1f;
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int roundDpToPx(float dp) {
        return Math.round(dpToPx(dp));
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float floatToDp(float px) {
        return px / getDensity();
    }

    default float spToDp(long sp) {
        // Reads only the low 32 bits and skips the check Compose makes that the unit is Sp.
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float spToPx(long sp) {
        return dpToPx(spToDp(sp));
    }

    default long dpToSp(float dp) {
        return SP | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL);
    }

    default long floatToSp(float px) {
        return dpToSp(floatToDp(px));
    }

    default long dpSizeToSize(long dpSize) {
        return OffsetMath.pack(dpToPx(VelocityMath.getX(dpSize)), dpToPx(VelocityMath.getY(dpSize)));
    }

    default long sizeToDpSize(long size) {
        return OffsetMath.pack(floatToDp(VelocityMath.getX(size)), floatToDp(VelocityMath.getY(size)));
    }

    /** MeasureScope.layout: the measured size, its alignment lines and the block that places the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Object placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
