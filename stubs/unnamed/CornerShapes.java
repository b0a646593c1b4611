// Stand-in for foundation's RoundedCornerShape(dp) and CircleShape under the name ColorPickerUi uses.
package unnamed;

public final class CornerShapes {
    public static final Shapes circle = new Shapes("CircleShape");

    public static Shapes rounded(float radius) {
        return new Shapes("RoundedCornerShape(" + radius + ")");
    }
}
