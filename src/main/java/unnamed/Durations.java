/*
 * Exposes ColorValue.DEFAULT as defaultDuration, read once at class initialization.
 */
package unnamed;

public abstract class Durations {
    public static final long defaultDuration;

    static {
        int mode = ColorValue.MODE;
        defaultDuration = ColorValue.DEFAULT;
    }
}
