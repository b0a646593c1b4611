// Stand-in for androidx.compose.ui.graphics.vector.PathParser: its buffer of path node floats.
package unnamed;

public final class PathDataParser {
    public float[] nodeData;
}
