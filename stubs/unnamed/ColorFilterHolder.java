package unnamed;

/** Holder of helpers; here kotlinx.coroutines' system-property reader (systemProp), handed on to it. */
public class ColorFilterHolder {
    public static long getSystemLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
