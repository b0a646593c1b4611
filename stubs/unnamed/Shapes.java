// Stand-in for foundation's shapes (RoundedCornerShape, CircleShape, RectangleShape): a named value kept on
// modifier elements; nothing is drawn.
package unnamed;

public final class Shapes implements Shape, ShapeSpec {
    public final String name;

    public Shapes(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
