// Stand-in for androidx.compose.ui.layout.MeasureScope (a Density that can report a layout).
package unnamed;

public interface MeasureScope extends DensityScope {
}
