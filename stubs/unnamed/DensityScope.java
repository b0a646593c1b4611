// Stand-in for Compose's Density: dp, sp and px conversions from the density and font scale. Dp and Sp sizes
// are packed as Compose packs them (DpSize/Size: width float bits high, height low; TextUnit: type high, value low).
package unnamed;

public interface DensityScope {
    long SP = 0x100000000L;

    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        return dp * getDensity();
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
}
