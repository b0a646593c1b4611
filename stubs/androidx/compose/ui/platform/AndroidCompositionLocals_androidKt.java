// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its own package: the same
// locals as unnamed.AndroidCompositionLocals_androidKt (b is LocalContext).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final unnamed.CompositionLocal a = unnamed.AndroidCompositionLocals_androidKt.a;
    public static final unnamed.CompositionLocal b = unnamed.AndroidCompositionLocals_androidKt.b;

    private AndroidCompositionLocals_androidKt() {
    }
}
