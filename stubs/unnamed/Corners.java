// Stand-in for foundation's RoundedCornerShape(dp) under the cards' name.
package unnamed;

public final class Corners {
    private Corners() {
    }

    public static Shapes of(float radius) {
        return ShapesKt.rounded(radius);
    }
}
