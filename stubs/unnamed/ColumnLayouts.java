// Stand-in for foundation's rowMeasurePolicy under the name SettingsPanels calls it by (columnMeasure).
package unnamed;

public final class ColumnLayouts {
    public static ColumnMeasurePolicy columnMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.row(arrangement, alignment);
    }
}
