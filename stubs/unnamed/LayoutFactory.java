// Stand-in for foundation's columnMeasurePolicy under the name ColorPickerUi uses.
package unnamed;

public final class LayoutFactory {
    /**
     * Not remembered: each call builds a new policy, unlike Compose.
     */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.column(arrangement, alignment);
    }
}
