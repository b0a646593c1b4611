/*
 * Wraps one public raw LinkedHashMap, which keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ViewRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();
}
