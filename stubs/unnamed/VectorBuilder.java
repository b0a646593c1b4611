// Stand-in: Compose's ImageVector.Builder under the name PixelOps uses (IconBuilder is the same thing): paths added
// with addPath$default go to the root group; the groups and paths a vector XML adds are kept in groupStack.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder extends IconBuilder {
    public final ArrayList groupStack = new ArrayList();
    public boolean isBuilt;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blend, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blend, autoMirror, mask);
        groupStack.add(new GroupBuilder("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, Constants.EMPTY_LIST, 512));
    }

    public static void addPath$default(VectorBuilder builder, List nodes, SolidColor fill) {
        IconBuilder.addPath(builder, nodes, fill);
    }

    @Override
    public CacheKey build() {
        isBuilt = true;
        return super.build();
    }

    /** A material icon by name (its paths are not kept). */
    public static CacheKey named(String name) {
        return new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
