// Stand-in: Compose's ImageVector.Builder: name, default and viewport sizes, tint and its blend mode (mask bits
// 32 and 64 take the defaults, Color.Unspecified and BlendMode.SrcIn), auto-mirror, and the paths added to its
// root group; build() gives the ImageVector (CacheKey).
package unnamed;

import java.util.List;

public class IconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tint;
    private final int blend;
    private final boolean autoMirror;
    private final FontFamilyRef root = new FontFamilyRef("");

    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blend, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = (mask & 32) != 0 ? 16L : tint;
        this.blend = (mask & 64) != 0 ? 5 : blend;
        this.autoMirror = autoMirror;
    }

    public static void addPath(IconBuilder builder, List<?> nodes, SolidFill fill) {
        builder.root.addPath(nodes, fill);
    }

    public CacheKey build() {
        return new CacheKey(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tint, blend, autoMirror);
    }
}
