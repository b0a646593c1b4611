// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float>: start and end.
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
