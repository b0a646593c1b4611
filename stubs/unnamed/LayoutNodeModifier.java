// Stand-in for androidx.compose.ui.node.LayoutModifierNode: measuring its content and its intrinsic sizes.
package unnamed;

public interface LayoutNodeModifier {
    LayoutResult measure(DensityScope scope, MeasurableItem measurable, long constraints);

    /**
     * All four must be written here; Compose gives them default bodies.
     */
    int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);
}
