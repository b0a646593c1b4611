// Stand-in for androidx.compose.foundation.layout.RowScope, the receiver of a button's content (RowScopeInstance).
package unnamed;

public interface ActionTarget {
}
