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

    /** Compose's Size(width, height) packed (width's float bits in the high 32). */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Compose's rememberVectorPainter: one painter per vector, remembered. */
    public static VectorPainter rememberVectorPainter(CacheKey image, Composer composer) {
        Object slot = composer.rememberedValue();
        if (composer.changed(image) || slot == Composer.EMPTY) {
            slot = new VectorPainter(image);
            composer.updateRememberedValue(slot);
        }
        return (VectorPainter) slot;
    }
}
