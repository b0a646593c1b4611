// Stand-in: Compose's PathParser as AndroidVectorParser holds it (its float buffer); PathParser is the same thing.
package unnamed;

public class PathDataParser extends PathParser {
    public float[] nodeData;
}
