// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt's LocalDensity (CompositionLocals.density) and
// LocalViewConfiguration.
package unnamed;

public final class Locals {
    public static final CompositionLocal DENSITY = CompositionLocals.density;
    /**
     * Unprovided, this gives a new ViewConfig; Compose throws instead.
     */
    public static final CompositionLocal VIEW_CONFIGURATION = new CompositionLocal(ViewConfig::new);

    private Locals() {
    }
}
