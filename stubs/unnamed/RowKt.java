// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (StackPolicy).
package unnamed;

public final class RowKt {
    private RowKt() {
    }

    public static StackPolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.row(arrangement, alignment);
    }
}
