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
        // The result of the comparison is not used
        test.equals("robolectric");
        // The flag is 0 on every device.
        TEST_FLAG = 0;
    }
}
