package unnamed;

import dev.aim.apex.ApexApplication;
import java.io.File;

/** Holds the app's parts, created once by {@link ApexApplication}. */
public final class AppContainer {
    public final ApexApplication app;
    /** The cipher of the app's encrypted stores. */
    public final CryptoBox crypto;
    /** Issue 8: the encrypted chats and notes stores, in the app's files dir. */
    public final DataStore chats;
    public final DataStore notes;

    public AppContainer(ApexApplication app) {
        this.app = app;
        this.crypto = new CryptoBox(new File(app.getNoBackupFilesDir(), "apex.key"));
        this.chats = new DataStore(new File(app.getFilesDir(), "chats.enc"), crypto);
        this.notes = new DataStore(new File(app.getFilesDir(), "notes.enc"), crypto, (byte) 1);
    }
}
