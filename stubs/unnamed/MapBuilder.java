// kotlin.collections.mapOf(vararg pairs) under the name the code uses.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    private MapBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static Map fromArray(CountryDialCode[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(CountryDialCode[] entries) {
        return fromArray(entries);
    }
}
