// The composition locals a ComposeHost provides at its root (what AndroidComposeView provides): the context,
// its configuration and the view.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class HostLocals {
    private HostLocals() {
    }

    public static LocalMap forContext(Context context, View view) {
        // Only three locals; AndroidComposeView also provides lifecycle and saved-state owners,
        // among others.
        return LocalMap.EMPTY.plus(
                new ProvidedValue(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration()),
                new ProvidedValue(AndroidCompositionLocals_androidKt.LocalContext, context),
                new ProvidedValue(AndroidCompositionLocals_androidKt.LocalView, view));
    }
}
