// Stand-in: Compose's VectorPath, a path of a vector XML: its nodes, fill and stroke with their settings.
package unnamed;

import java.util.List;

public class VectorPathNode {
    public final String name;
    public final List nodes;
    public final Brush fill;
    public final Brush stroke;
    public final float[] settings;
    public final int[] kinds;

    public VectorPathNode(String name, List nodes, int fillType, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeWidth, int lineCap, int lineJoin, float miterLimit, float trimStart, float trimEnd, float trimOffset) {
        this.name = name;
        this.nodes = nodes;
        this.fill = fill;
        this.stroke = stroke;
        this.settings = new float[]{fillAlpha, strokeAlpha, strokeWidth, miterLimit, trimStart, trimEnd, trimOffset};
        this.kinds = new int[]{fillType, lineCap, lineJoin};
    }
}
