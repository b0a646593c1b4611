// Stand-in for androidx.activity.ComponentActivity (a ViewModelStoreOwner): an Activity with its view models by key.
package unnamed;

import java.util.LinkedHashMap;

public class HostActivity extends android.app.Activity {
    private final ViewModelStore store = new ViewModelStore();

    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** androidx.lifecycle.ViewModelStore: the view models by key. */
    public static final class ViewModelStore {
        public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    }
}
