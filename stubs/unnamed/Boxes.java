// Stand-in: Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy, handed on to BoxMeasurePolicy.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
