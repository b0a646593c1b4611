// Stand-in: a Row/Column measure policy under the name the code uses (StackPolicy).
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
