/*
 * Measures a box that stacks its children. Every child gets the same constraints, and the box is
 * at least the incoming minimum size and grows to fit the largest child. Placement is handed to a
 * separate placement object built at the end of measure. Whether the incoming minimums reach the
 * children depends on propagateMinConstraints, and equals and hashCode use both fields.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the alignment hash to the flag hash, covering the same two fields that
        // equals compares.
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
        BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
        return this.alignment.equals(other.alignment) && this.propagateMinConstraints == other.propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
        // With no children the box takes exactly the minimum width and height and places nothing.
        if (measurables.isEmpty()) {
            return scope.layout(ConstraintsOps.minWidth(constraints), ConstraintsOps.minHeight(constraints), emptyMaps, ComposeFunction.EMPTY_PLACEMENT);
        }
        long childConstraints = constraints;
        if (!this.propagateMinConstraints) {
            // drop the minimum constraints before measuring the children
            childConstraints = constraints & ~0x1fffffffcL;
        }
        // A single child needs no array or Ref holders. The box is the larger of the minimum and
        // the child on each axis, so a 0 minimum with a 40 by 20 child gives 40 by 20.
        if (measurables.size() == 1) {
            Measurable measurable = (Measurable) measurables.get(0);
            measurable.getParentData();
            LayoutItem placeable = measurable.measure(childConstraints);
            int boxWidth = Math.max(ConstraintsOps.minWidth(constraints), placeable.width);
            int boxHeight = Math.max(ConstraintsOps.minHeight(constraints), placeable.height);
            return scope.layout(boxWidth, boxHeight, emptyMaps, new SingleChildPlacement(placeable, measurable, scope, boxWidth, boxHeight, this));
        }
        LayoutItem[] placeables = new LayoutItem[measurables.size()];
        // The running maximums start at the minimum size and sit in Ref holders, which are also
        // passed to the placement object.
        Ref maxWidth = new Ref();
        maxWidth.element = ConstraintsOps.minWidth(constraints);
        Ref maxHeight = new Ref();
        maxHeight.element = ConstraintsOps.minHeight(constraints);
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            measurable.getParentData();
            LayoutItem placeable = measurable.measure(childConstraints);
            placeables[i] = placeable;
            maxWidth.element = Math.max(maxWidth.element, placeable.width);
            maxHeight.element = Math.max(maxHeight.element, placeable.height);
        }
        return scope.layout(maxWidth.element, maxHeight.element, emptyMaps, new MultiChildPlacement(placeables, measurables, scope, maxWidth, maxHeight, this));
    }
}
