// The composition locals a ComposeHost provides at its root (what AndroidComposeView provides): the context,
// its configuration and the view.
package unnamed;

import android.content.Context;
import android.view.View;

public final class HostLocals {
    private HostLocals() {
    }

    public static LocalMap forContext(Context context, View view) {
        return LocalMap.EMPTY.plus(
                new ProvidedValue(AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration()),
                new ProvidedValue(AndroidCompositionLocals_androidKt.b, context),
                new ProvidedValue(AndroidCompositionLocals_androidKt.view, view));
    }
}
