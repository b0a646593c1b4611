// Stand-in for androidx.compose.ui.graphics.vector.PathParser: its buffer of path node floats (PathParser, as PixelOps
// names it, parses the path data).
package unnamed;

public class PathDataParser extends PathParser {
    public float[] nodeData;
}
