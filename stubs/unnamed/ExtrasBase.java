// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty: no extras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasBase {
    public static final ExtrasBase EMPTY = new ExtrasBase();
    public final Map<Object, Object> values = new LinkedHashMap<>();

    private ExtrasBase() {
    }
}
