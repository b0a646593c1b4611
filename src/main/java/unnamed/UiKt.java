package unnamed;

import android.content.Context;
import dev.aim.apex.ApexApplication;

public final class UiKt {
    private UiKt() {
    }

    /** The app's container, reached from any context of the app. */
    public static AppContainer appGraph(Context context) {
        return ((ApexApplication) context.getApplicationContext()).container;
    }
}
