// Stand-in: Compose's VectorPainter over an ImageVector (CacheKey).
package unnamed;

public class VectorPainter extends Painter {
    public final CacheKey image;

    public VectorPainter(CacheKey image) {
        this.image = image;
    }
}
