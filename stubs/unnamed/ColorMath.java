package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Top-level library helpers the code reaches under one name: kotlinx.coroutines.flow.MutableStateFlow(value),
 * Compose's AnimationState(value) with its defaults (mask). */
public final class ColorMath {
    public static StateCell stateOf(Object value) {
        return new StateCell(StateFlowKt.MutableStateFlow(value));
    }

    /** Compose's Color(argb) as a packed Color long (sRGB: ARGB in the high 32 bits). */
    public static long argbToLong(int argb) {
        return ((long) argb) << 32;
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace) for sRGB, packed as argbToLong does. */
    public static long color(float red, float green, float blue, float alpha, Object colorSpace) {
        return argbToLong(Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255));
    }

    public static AnimationProgress create(float value, int mask) {
        return new AnimationProgress(Converters.FLOAT, value, new Vector1(0f));
    }
}
