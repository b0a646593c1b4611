// Stand-in: a Row/Column measure policy under the name the code uses (StackPolicy).
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
