// Stand-in for foundation's RoundedCornerShape(dp) under OverlayUi's name.
package unnamed;

public final class ShapesKt {
    private ShapesKt() {
    }

    public static Shapes rounded(float radius) {
        return new Shapes("RoundedCornerShape(" + radius + ")");
    }
}
