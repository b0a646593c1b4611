// Stand-in: Compose's VectorGroup, a finished group of a vector XML (its transform, clip path and children).
package unnamed;

import java.util.List;

public class VectorGroup {
    public final String name;
    public final float[] transform;
    public final List clipPathData;
    public final List children;

    public VectorGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children) {
        this.name = name;
        this.transform = new float[]{rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY};
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
