// Stand-in for the function an androidx.compose.ui.semantics.AccessibilityAction runs.
package unnamed;

public interface ActionCallback extends kotlin.Function<Object> {
}
