package dev.aim.apex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.UiKt;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromItsManifest() {
        // The application comes from the manifest, so its container must already be built at
        // startup.
        ApexApplication app = (ApexApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApexApplication);
        assertNotNull(app.container);
        // appGraph must return the container the application holds, not a new one.
        assertSame(app.container, UiKt.appGraph(app));
    }
}
