// Stand-in for kotlin.ranges.ClosedFloatingPointRange (start..endInclusive) as the Slider takes it.
package unnamed;

public final class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
