// Stand-in for androidx.compose.ui.layout.Measurable (IntrinsicMeasurable) under the name LayoutModifierNodes take.
package unnamed;

public interface MeasurableItem extends Measurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
