// Stand-in: kotlin.collections.MapsKt.mapOf over pairs, under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(CountryDialCode[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (CountryDialCode pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
