// Stand-in for foundation's rowMeasurePolicy under the name ColorPickerUi uses.
package unnamed;

public final class RowLayouts {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.row(arrangement, alignment);
    }
}
