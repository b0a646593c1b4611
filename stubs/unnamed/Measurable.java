// Stand-in for androidx.compose.ui.layout.Measurable: its parent data and measuring under constraints.
package unnamed;

public interface Measurable {
    Object getParentData();

    LayoutItem measure(long constraints);
}
