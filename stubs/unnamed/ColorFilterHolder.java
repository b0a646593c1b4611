package unnamed;

import kotlin.properties.ReadOnlyProperty;

/**
 * Holder of helpers; here Compose's Int.sp, kotlinx.coroutines' system-property reader (systemProp), handed on to it, and
 * androidx.datastore's preferencesDataStore delegate (see PreferenceStores).
 */
public class ColorFilterHolder {
    public static ReadOnlyProperty preferencesDataStore(String name) {
        return PreferenceStores.preferencesDataStore(name);
    }

    public static long getSystemLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** TextUnitKt.getSp: the sp value packed as Compose packs a TextUnit (type Sp, the float's bits). */
    public static long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    /** RowColumnParentData of a child (its weight), or null. */
    public static WeightInfo weightInfo(WeightedChild child) {
        Object data = child.getParentData();
        return data instanceof WeightInfo ? (WeightInfo) data : null;
    }

    public static float weightOf(WeightInfo info) {
        return info != null ? info.weight : 0.0F;
    }

    /** SequencesKt.iterator { } over the windowed block (run through at once: it never waits). */
    public static java.util.Iterator buildIterator(WindowedIteratorCoroutine block) {
        return SequenceIterators.iterate(block);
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
