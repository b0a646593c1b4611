// Stand-in: Compose's ImageVectorCache.ImageVectorEntry (a parsed vector and the configurations it depends on).
package unnamed;

public class CachedVector {
    public final CacheKey image;
    public final int configFlags;

    public CachedVector(CacheKey image, int configFlags) {
        this.image = image;
        this.configFlags = configFlags;
    }
}
