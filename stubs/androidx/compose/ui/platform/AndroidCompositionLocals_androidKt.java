// Stand-in: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its R8 field names, handing on to
// the one in unnamed (a LocalConfiguration, b LocalContext, c LocalImageVectorCache, d LocalResourceIdCache).
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal a = unnamed.AndroidCompositionLocals_androidKt.a;
    public static final CompositionLocal b = unnamed.AndroidCompositionLocals_androidKt.b;
    public static final CompositionLocal c = unnamed.AndroidCompositionLocals_androidKt.c;
    public static final CompositionLocal d = unnamed.AndroidCompositionLocals_androidKt.d;
    public static final CompositionLocal view = unnamed.AndroidCompositionLocals_androidKt.view;

    private AndroidCompositionLocals_androidKt() {
    }
}
