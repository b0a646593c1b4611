// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the composition locals the host
// provides (LocalConfiguration, LocalContext, LocalView) and the resource caches the code reads.
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Built on null; in Compose these locals throw when nothing provides them.
     */
    public static final CompositionLocal LocalConfiguration = new CompositionLocal(null);
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal LocalImageVectorCache = new CompositionLocal(null);
    public static final CompositionLocal LocalResourceIdCache = new CompositionLocal(null);
    public static final CompositionLocal LocalView = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
