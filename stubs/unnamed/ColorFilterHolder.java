package unnamed;

import kotlin.properties.ReadOnlyProperty;

/**
 * Holder of helpers; here kotlinx.coroutines' system-property reader (systemProp), handed on to it, and
 * androidx.datastore's preferencesDataStore delegate (see PreferenceStores).
 */
public class ColorFilterHolder {
    public static ReadOnlyProperty preferencesDataStore(String name) {
        return PreferenceStores.preferencesDataStore(name);
    }

    public static long getSystemLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
