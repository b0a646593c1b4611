// Stand-in for androidx.compose.ui.platform's composition locals the text code consumes, with their
// defaults: LocalDensity (the display's), LocalFontFamilyResolver and LocalLayoutDirection; and
// ProvideCommonCompositionLocals / ProvideAndroidCompositionLocals: the host already provides the context,
// configuration and view at the root (HostLocals), these add the UriHandler.
package unnamed;

import android.content.res.Resources;

public final class CompositionLocals {
    /**
     * Compose's versions of these four locals throw when not provided; this stub returns defaults
     * or null instead.
     */
    public static final CompositionLocal density = new CompositionLocal(() -> {
        float value = Resources.getSystem().getDisplayMetrics().density;
        return (DensityScope) () -> value;
    });
    public static final CompositionLocal fontFamilyResolver = new CompositionLocal(FontResolverImpl::new);
    public static final CompositionLocal layoutDirection = new CompositionLocal(() -> LayoutDirectionMode.Ltr);
    public static final CompositionLocal uriHandler = new CompositionLocal(null);

    private CompositionLocals() {
    }

    public static void provideOwnerLocals(Owner owner, UriHandler handler, Content content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(uriHandler.provides(handler));
        Lambdas.compose(content, null, c);
        c.endProviders();
    }

    public static void provideRootLocals(LocalsRoot root, UriHandler handler, Content content, Object composer, int changed) {
        provideOwnerLocals(root, handler, content, composer, changed);
    }
}
