// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (a Density asked for intrinsic sizes).
package unnamed;

public interface IntrinsicScope extends DensityScope {
}
