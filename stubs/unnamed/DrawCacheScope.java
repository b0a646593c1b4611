// Stand-in for androidx.compose.ui.draw.CacheDrawScope: a Density with its draw parameters.
package unnamed;

public final class DrawCacheScope implements UnitDensity {
    public final Params cacheParams = new Params();
    private final float density;

    public DrawCacheScope(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** BuildDrawCacheParams. */
    public static final class Params {
        public LayoutDir getLayoutDirection() {
            // Always Ltr; Compose reports the node's actual layout direction.
            return LayoutDir.Ltr;
        }
    }
}
