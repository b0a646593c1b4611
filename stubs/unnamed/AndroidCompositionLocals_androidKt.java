// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its R8 field names:
// a LocalConfiguration, b LocalContext, c LocalImageVectorCache, d LocalResourceIdCache; view LocalView.
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal a = new CompositionLocal(null);
    public static final CompositionLocal b = new CompositionLocal(null);
    public static final CompositionLocal c = new CompositionLocal(null);
    public static final CompositionLocal d = new CompositionLocal(null);
    public static final CompositionLocal view = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
