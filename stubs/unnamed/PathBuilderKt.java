// Stand-in: the start of a Compose icon path (PathBuilder().moveTo(x, y)).
package unnamed;

public final class PathBuilderKt {
    private PathBuilderKt() {
    }

    public static PathBuilder pathBuilder(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
