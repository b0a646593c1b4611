// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the composition locals in force at a
// point of the composition (a CompositionLocal to its provided value), copied when a provider adds to it.
package unnamed;

import java.util.HashMap;

public final class LocalMap implements CompositionLocalMap, LocalsMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    final HashMap<Object, Object> values;

    LocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** This map with the given locals provided. */
    public LocalMap plus(ProvidedValue... provided) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new LocalMap(copy);
    }

    /** The provided value of the local, or its default. */
    public Object get(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
    }
}
