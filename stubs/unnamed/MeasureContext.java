// Stand-in for androidx.compose.ui.layout.MeasureScope under the name LayoutEngine uses.
package unnamed;

public interface MeasureContext extends MeasureScope {
}
