// Stand-in: Compose's ImageVector.Builder.GroupParams: a group's transform, clip path and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GroupBuilder {
    public final String name;
    public final float rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    public GroupBuilder(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask) {
        // mask is ignored, so no argument falls back to the library's default.
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
    }
}
