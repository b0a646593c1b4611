// Stand-in for androidx.compose.foundation.layout.RowColumnParentData: a child's weight and whether it fills it.
package unnamed;

public class WeightInfo {
    public float weight;
    public boolean fill = true;
}
