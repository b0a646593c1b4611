// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the cards' name (IconBuilder).
package unnamed;

import java.util.List;

public final class VectorBuilder {
    private final IconBuilder builder;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blend,
            boolean autoMirror, int mask) {
        builder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blend, autoMirror, mask);
    }

    public static void addPath(VectorBuilder vector, List<?> nodes, SolidFill fill) {
        IconBuilder.addPath(vector.builder, nodes, fill);
    }

    public CacheKey build() {
        return builder.build();
    }

    /** A material icon by name (its paths are not kept). */
    public static CacheKey named(String name) {
        return new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
