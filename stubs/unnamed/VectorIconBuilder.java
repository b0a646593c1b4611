// Stand-in for ImageVector.Builder under the name ThemeColorPickerContent uses; hands on to IconBuilder.
package unnamed;

import java.util.List;

public final class VectorIconBuilder {
    private final IconBuilder builder;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blend,
            boolean autoMirror, int mask) {
        builder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blend, autoMirror, mask);
    }

    public static void addPath(VectorIconBuilder builder, List<?> nodes, SolidFill fill) {
        IconBuilder.addPath(builder.builder, nodes, fill);
    }

    public VectorIcon build() {
        return builder.build();
    }
}
