// Stand-in: Compose UI's ProvideCommonCompositionLocals / ProvideAndroidCompositionLocals. The host already
// provides the context, configuration and view at the root (HostLocals); these add the UriHandler.
package unnamed;

public final class CompositionLocals {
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
