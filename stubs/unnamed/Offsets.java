// Stand-in for androidx.compose.ui.geometry.Offset(x, y) packed (x float bits high, y low).
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long offset(float x, float y) {
        return AnimationUtils.size(x, y);
    }
}
