// Stand-in for androidx.compose.ui.platform's composition locals the text code consumes, with their
// defaults: LocalDensity (the display's), LocalFontFamilyResolver and LocalLayoutDirection.
package unnamed;

import android.content.res.Resources;

public final class CompositionLocals {
    public static final CompositionLocal density = new CompositionLocal(() -> {
        float value = Resources.getSystem().getDisplayMetrics().density;
        return (DensityScope) () -> value;
    });
    public static final CompositionLocal fontFamilyResolver = new CompositionLocal(FontResolverImpl::new);
    public static final CompositionLocal layoutDirection = new CompositionLocal(() -> LayoutDirectionMode.Ltr);

    private CompositionLocals() {
    }
}
