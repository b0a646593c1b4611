// Stand-in for androidx.compose.foundation.layout.RowScopeInstance / ColumnScopeInstance / BoxScopeInstance:
// the receiver a layout's content lambda gets.
package unnamed;

public final class RowScopeInstance implements ActionTarget {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
