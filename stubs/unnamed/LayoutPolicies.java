// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the cards' name.
package unnamed;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /**
     * Not remembered: each call builds a new policy, unlike Compose.
     */
    public static StackPolicy rememberPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.column(arrangement, alignment);
    }
}
