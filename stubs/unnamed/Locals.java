// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt's LocalDensity (the display's) and
// LocalViewConfiguration.
package unnamed;

import android.content.res.Resources;

public final class Locals {
    public static final CompositionLocal DENSITY = new CompositionLocal(() -> (UnitDensity) () -> Resources.getSystem().getDisplayMetrics().density);
    public static final CompositionLocal VIEW_CONFIGURATION = new CompositionLocal(() -> new ViewConfig() {
    });

    private Locals() {
    }
}
