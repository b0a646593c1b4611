package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import dev.aim.apex.ApexApplication;
import java.io.File;

/** Holds the app's parts, created once by {@link ApexApplication}. */
public final class AppContainer {
    public final ApexApplication app;
    /** The cipher of the app's encrypted stores. */
    public final CryptoBox crypto;
    /** The encrypted chats and notes stores, in the app's files dir. */
    public final DataStore chats;
    public final DataStore notes;
    /** Routines: the encrypted store in the files dir, and their alarms and due notification. */
    public final RoutineStore routineStore;
    public final RoutineAlarmScheduler routineScheduler;
    /** The overlay's events (shown/hidden) and their state. */
    public final OverlayController overlayController = new OverlayController();
    /** The settings store ("apex_settings") and the settings flow read from it. */
    public final SettingsRepository settings;
    /** The API keys and backend token, encrypted with crypto, kept out of backups like its key. */
    public final SecretStore secrets;
    /** The network state the AI clients check, and the AI clients (from the settings and the stored keys). */
    public final ConnectivityManager connectivityManager;
    public final ModelConfig aiClients;
    /** Screenshots through the accessibility service. */
    public final ScreenCapture screenshots;
    /** The character packs (one manager, reached as characters and as stickers). */
    public final CharacterManager characters;
    public final CharacterManager stickers;

    public AppContainer(ApexApplication app) {
        this.app = app;
        // The key is kept in the no-backup dir, so Android's backups never carry it.
        this.crypto = new CryptoBox(new File(app.getNoBackupFilesDir(), "apex.key"));
        this.chats = new DataStore(new File(app.getFilesDir(), "chats.enc"), crypto);
        this.notes = new DataStore(new File(app.getFilesDir(), "notes.enc"), crypto, (byte) 1);
        this.routineStore = new RoutineStore(new File(app.getFilesDir(), "routines.enc"), crypto);
        // The scheduler takes routineStore, so the store has to be built first.
        this.routineScheduler = new RoutineAlarmScheduler(app, routineStore);
        this.settings = new SettingsRepository(SettingsKt.getSettingsDataStore(app));
        this.secrets = new SecretStore(new File(app.getNoBackupFilesDir(), "secrets.enc"), crypto);
        // Read by the AI clients, so it is set before aiClients.
        this.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.screenshots = new ScreenCapture(app);
        // aiClients takes this container, so the fields set above are already filled when it is
        // built. lazyOf hands over the flow that was already made.
        this.aiClients = new ModelConfig(this, kotlin.LazyKt.lazyOf(settings.data), secrets);
        // The manager takes aiClients, so it comes after.
        this.characters = new CharacterManager(app, aiClients);
        // The same object as characters, not a second manager.
        this.stickers = characters;
    }
}
