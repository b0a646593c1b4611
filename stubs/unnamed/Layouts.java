// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the cards' name.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /**
     * Not remembered: each call builds a new policy, unlike Compose.
     */
    public static StackPolicy rememberRowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.row(arrangement, alignment);
    }
}
