/*
 * Layout modifier node that bounds a child's width and height by four optional limits, where NaN
 * means no limit on that side. computeClampedRange converts the limits to pixels through roundToPx
 * and packs them into one constraints value, and measure and all four intrinsic methods rebuild it
 * on each call. When reverseDirection is set, measure merges the incoming constraints with that
 * range through ConstraintsOps.constrain. Otherwise each set limit replaces the incoming one,
 * while each unset limit keeps the incoming value, held inside the range. The node always takes
 * exactly its child's measured size.
 */
package unnamed;

public final class SizeClampModifier extends NodeBase implements LayoutNodeModifier {
    /**
     * minX, maxX, minY and maxY are the four limits; NaN leaves that side unbounded.
     */
    public float minX;
    /**
     * When true, measure combines the incoming constraints with the range, and the intrinsic
     * queries pass the cross-axis size to the child unclamped.
     */
    public boolean reverseDirection;
    public float maxX;
    public float minY;
    public float maxY;

    public final long computeClampedRange(DensityScope densityScope) {
        int maxWidth;
        int maxHeight;
        int minWidth;
        int minHeight;
        // An unset max becomes Integer.MAX_VALUE (unbounded), and a negative rounded max becomes
        // 0; if roundToPx doubles values, maxX 100 yields a maximum width of 200.
        if (!Float.isNaN(this.maxX)) {
            int rounded = densityScope.roundToPx(this.maxX);
            if (rounded < 0) {
                rounded = 0;
            }
            maxWidth = rounded;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }

        if (!Float.isNaN(this.maxY)) {
            int rounded = densityScope.roundToPx(this.maxY);
            if (rounded >= 0) {
                maxHeight = rounded;
            } else {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }

        if (!Float.isNaN(this.minX)) {
            int rounded = densityScope.roundToPx(this.minX);
            if (rounded >= 0) {
                minWidth = rounded;
            } else {
                minWidth = 0;
            }
            // The minimum is capped at the maximum so the packed constraints stay valid; for
            // example, a min of 200 px with a max of 120 px yields 120.
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            // A min that rounds to Integer.MAX_VALUE is reset to 0 rather than demanding an
            // unbounded size.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }

        if (!Float.isNaN(this.minY)) {
            int rounded = densityScope.roundToPx(this.minY);
            if (rounded >= 0) {
                minHeight = rounded;
            } else {
                minHeight = 0;
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0;
            }
        } else {
            minHeight = 0;
        }
        // With only maxX set to 200 px, the result is min width 0, max width 200, min height 0 and
        // an unbounded max height.
        return ConstraintsOps.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        long computeClampedRange = computeClampedRange(scope);
        // When the range fixes the height, that value is the answer and the child is not asked.
        if (ConstraintsInfo.hasFixedHeight(computeClampedRange)) {
            return ConstraintsInfo.maxHeight(computeClampedRange);
        }
        // Unless reverseDirection is set, the width given to the child is first held inside the
        // range; the child's answer is always clamped to the range.
        return ConstraintsOps.constrainHeight(measurable.minIntrinsicHeight(this.reverseDirection ? width : ConstraintsOps.constrainWidth(width, computeClampedRange)), computeClampedRange);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        long computeClampedRange = computeClampedRange(scope);
        if (ConstraintsInfo.hasFixedWidth(computeClampedRange)) {
            return ConstraintsInfo.maxWidth(computeClampedRange);
        }
        return ConstraintsOps.constrainWidth(measurable.minIntrinsicWidth(this.reverseDirection ? height : ConstraintsOps.constrainHeight(height, computeClampedRange)), computeClampedRange);
    }

    @Override
    public final LayoutResult measure(DensityScope densityScope, MeasurableItem measurable, long constraints) {
        long computeClampedRange = computeClampedRange(densityScope);
        long childConstraints;
        // Both branches build the child's constraints; only this choice differs between the two
        // modes.
        if (this.reverseDirection) {
            childConstraints = ConstraintsOps.constrain(constraints, computeClampedRange);
        } else {
            int minWidth;
            // A set minX wins outright; an unset one takes the incoming minimum, lowered to the
            // range's maximum so the minimum never exceeds it, so an incoming min of 300 against a
            // maxX of 200 px gives 200.
            if (!Float.isNaN(this.minX)) {
                minWidth = ConstraintsInfo.minWidth(computeClampedRange);
            } else {
                minWidth = ConstraintsInfo.minWidth(constraints);
                int upper = ConstraintsInfo.maxWidth(computeClampedRange);
                if (minWidth > upper) {
                    minWidth = upper;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxX)) {
                maxWidth = ConstraintsInfo.maxWidth(computeClampedRange);
            } else {
                // An unset maxX keeps the incoming maximum but never goes below the range's
                // minimum; the height bounds below follow the same rules.
                maxWidth = ConstraintsInfo.maxWidth(constraints);
                int lower = ConstraintsInfo.minWidth(computeClampedRange);
                if (maxWidth < lower) {
                    maxWidth = lower;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minY)) {
                minHeight = ConstraintsInfo.minHeight(computeClampedRange);
            } else {
                minHeight = ConstraintsInfo.minHeight(constraints);
                int upper = ConstraintsInfo.maxHeight(computeClampedRange);
                if (minHeight > upper) {
                    minHeight = upper;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxY)) {
                maxHeight = ConstraintsInfo.maxHeight(computeClampedRange);
            } else {
                maxHeight = ConstraintsInfo.maxHeight(constraints);
                int lower = ConstraintsInfo.minHeight(computeClampedRange);
                if (maxHeight < lower) {
                    maxHeight = lower;
                }
            }
            childConstraints = ConstraintsOps.create(minWidth, maxWidth, minHeight, maxHeight);
        }

        // The child is measured once, and its size becomes this node's size.
        LayoutItem placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        IndexedLambda placement = new IndexedLambda(placeable, (byte) 5);
        return densityScope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        long computeClampedRange = computeClampedRange(scope);
        if (ConstraintsInfo.hasFixedWidth(computeClampedRange)) {
            return ConstraintsInfo.maxWidth(computeClampedRange);
        }
        return ConstraintsOps.constrainWidth(measurable.maxIntrinsicWidth(this.reverseDirection ? height : ConstraintsOps.constrainHeight(height, computeClampedRange)), computeClampedRange);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        long computeClampedRange = computeClampedRange(scope);
        if (ConstraintsInfo.hasFixedHeight(computeClampedRange)) {
            return ConstraintsInfo.maxHeight(computeClampedRange);
        }
        return ConstraintsOps.constrainHeight(measurable.maxIntrinsicHeight(this.reverseDirection ? width : ConstraintsOps.constrainWidth(width, computeClampedRange)), computeClampedRange);
    }
}
