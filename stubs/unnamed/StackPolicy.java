// Stand-in for the Row and Column measure policies (RowColumnMeasurePolicy): kept on the node with its
// arrangement and alignment; nothing is measured here. The names the code gives them (RowMeasurePolicy,
// ColumnMeasurePolicy) are interfaces it implements.
package unnamed;

import java.util.List;

public final class StackPolicy implements RowMeasurePolicy, ColumnMeasurePolicy, RowPolicy, ColumnPolicy, LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public StackPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** rowMeasurePolicy / columnMeasurePolicy under every name the code calls them by. */
    public static StackPolicy row(Object arrangement, Object alignment) {
        return new StackPolicy("Row", arrangement, alignment);
    }

    public static StackPolicy column(Object arrangement, Object alignment) {
        return new StackPolicy("Column", arrangement, alignment);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Returns null, while Compose's Row and Column policies measure and place the children.
        return null;
    }

    @Override
    public String toString() {
        return kind;
    }
}
