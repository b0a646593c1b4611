package unnamed;

import dev.aim.apex.ApexApplication;
import java.io.File;

/** Holds the app's parts, created once by {@link ApexApplication}. */
public final class AppContainer {
    public final ApexApplication app;
    /** The cipher of the app's encrypted stores. */
    public final CryptoBox crypto;
    /** issue 9: the overlay's events (shown/hidden) and their state. */
    public final OverlayController overlayController = new OverlayController();

    public AppContainer(ApexApplication app) {
        this.app = app;
        this.crypto = new CryptoBox(new File(app.getNoBackupFilesDir(), "apex.key"));
    }
}
