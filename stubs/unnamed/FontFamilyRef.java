// Stand-in: Compose's VectorGroup, the root group of an ImageVector (CacheKey): its name and its paths, each
// a list of path nodes and the fill (SolidFill) they are drawn with.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FontFamilyRef {
    public final String name;
    public final List<List<Object>> children = new ArrayList<>();

    public FontFamilyRef(String name) {
        this.name = name;
    }

    void addPath(List<?> nodes, SolidFill fill) {
        children.add(Arrays.asList(new ArrayList<>(nodes), fill));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamilyRef && ((FontFamilyRef) other).name.equals(name) && ((FontFamilyRef) other).children.equals(children);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + children.hashCode();
    }
}
