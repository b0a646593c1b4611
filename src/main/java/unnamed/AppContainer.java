package unnamed;

import dev.aim.apex.ApexApplication;

/** Holds the app's parts, created once by {@link ApexApplication}. */
public final class AppContainer {
    public final ApexApplication app;

    public AppContainer(ApexApplication app) {
        this.app = app;
    }
}
