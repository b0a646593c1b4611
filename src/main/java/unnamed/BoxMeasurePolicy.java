package unnamed;

import java.util.List;

/**
 * Sizes a box to its largest child, never smaller than the incoming minimum constraints. Equality
 * and hashing cover both fields, so equal policies can stand in for each other.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return this.alignment.equals(boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // With no children, the box takes exactly the minimum width and height and places nothing.
        boolean isEmpty = list.isEmpty();
        EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
        if (isEmpty) {
            return scope.layout(ConstraintsOps.minWidth(constraints), ConstraintsOps.minHeight(constraints), emptyMaps, ComposeFunction.EMPTY_PLACEMENT);
        }
        long j = constraints;
        if (!this.propagateMinConstraints) {
            // drop the minimum constraints before measuring the children
            j = constraints & ~0x1fffffffcL;
        }
        // The single-child path skips the array and Ref allocations that the general path needs.
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            measurable.getParentData();
            LayoutItem layoutItem = measurable.measure(j);
            // The child is measured with the possibly loosened constraints, but the box still
            // honours the original minimum. A 0x0 child under a 20x30 minimum gives a 20x30 box.
            int max = Math.max(ConstraintsOps.minWidth(constraints), layoutItem.width);
            int max2 = Math.max(ConstraintsOps.minHeight(constraints), layoutItem.height);
            return scope.layout(max, max2, emptyMaps, new SingleChildPlacement(layoutItem, measurable, scope, max, max2, this));
        }
        LayoutItem[] placeables = new LayoutItem[list.size()];
        // Width and height are held in Refs because the placement object reads the final maxima
        // after the loop.
        Ref maxWidth = new Ref();
        maxWidth.element = ConstraintsOps.minWidth(constraints);
        Ref maxHeight = new Ref();
        maxHeight.element = ConstraintsOps.minHeight(constraints);
        int size = list.size();
        // Every child is measured before layout is called, so the box size is the maximum over all
        // of them.
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) list.get(i);
            measurable.getParentData();
            LayoutItem layoutItem2 = measurable.measure(j);
            placeables[i] = layoutItem2;
            maxWidth.element = Math.max(maxWidth.element, layoutItem2.width);
            maxHeight.element = Math.max(maxHeight.element, layoutItem2.height);
        }
        return scope.layout(maxWidth.element, maxHeight.element, emptyMaps, new MultiChildPlacement(placeables, list, scope, maxWidth, maxHeight, this));
    }
}
