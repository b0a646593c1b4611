package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Checks the build fingerprint for a test environment.
 */
public abstract class RobolectricCheck {
    public static final int TEST_FLAG;

    static {
        String test = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        // The flag is 1 under Robolectric and 0 on every device.
        TEST_FLAG = test.equals("robolectric") ? 1 : 0;
    }
}
