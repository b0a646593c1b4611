package dev.aim.apex;

import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command: Robolectric builds the app from its manifest; this prints what it started. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ApexApplication app = (ApexApplication) RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        System.out.println("Started " + info.packageName + " as " + app.getClass().getName()
                + " (\"" + app.getPackageManager().getApplicationLabel(info) + "\")");
        for (Field part : app.container.getClass().getFields()) {
            System.out.println("  container." + part.getName() + " = " + part.get(app.container));
        }
    }
}
