// Stand-in for Compose's ViewConfiguration: the minimum touch target, 48 x 48 dp (a DpSize, width bits high).
package unnamed;

public class ViewConfig {
    public long getMinimumTouchTargetSize() {
        return OffsetMath.pack(48f, 48f);
    }
}
