// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (StackPolicy).
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static StackPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.column(arrangement, alignment);
    }
}
