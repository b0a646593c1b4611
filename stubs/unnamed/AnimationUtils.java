// Stand-in for an R8-merged holder of Kotlin top-level functions; clamp, coerceIn and clampInt hand on to
// kotlin.ranges.RangesKt.coerceIn; resolveDefaults is TextStyle.resolveDefaults, size is Size(w, h) packed.
package unnamed;

import kotlin.ranges.RangesKt;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin's step (a progression of the same range by another step). */
    public static IntProgression stepBy(IntProgression range, int step) {
        return new IntProgression(range.first, range.last, range.step > 0 ? step : -step);
    }

    /** kotlin's until: from a up to b, b excluded. */
    public static IntProgression rangeTo(int from, int to) {
        return new IntProgression(from, to - 1, 1);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The style with its unset font weight, style and synthesis given their defaults (Normal, Normal, All). */
    public static MeasureSource resolveDefaults(MeasureSource style, LayoutDirectionMode direction) {
        SpanStyle span = style.span;
        return new MeasureSource(new SpanStyle(span.fontFamily, span.fontWeight != null ? span.fontWeight : FontWeight.normal,
                span.fontStyle != null ? span.fontStyle : new FontStyle(0), span.fontSynthesis != null ? span.fontSynthesis : new FontSynthesis(0xFFFF)));
    }

    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
