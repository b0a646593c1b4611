// Stand-in: Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy: the box policy for an alignment, kept as
// its arguments (BoxMeasurePolicy measures; it is not in the build yet).
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    static final class BoxPolicy implements MeasurePolicy {
        final Alignment alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
