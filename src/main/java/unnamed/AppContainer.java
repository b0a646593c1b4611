package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import dev.aim.apex.ApexApplication;
import java.io.File;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the app's parts, created once by {@link ApexApplication}. */
public final class AppContainer {
    public final ApexApplication app;
    /** The cipher of the app's encrypted stores. */
    public final CryptoBox crypto;
    /** Issue 7: the settings the AI clients read (until the settings store lands), the stored keys, the network, the AI clients. */
    public final MutableStateFlow<ApexSettings> settingsState;
    public final SecretStore secrets;
    public final ConnectivityManager connectivityManager;
    public final ModelConfig aiClients;

    public AppContainer(ApexApplication app) {
        this.app = app;
        this.crypto = new CryptoBox(new File(app.getNoBackupFilesDir(), "apex.key"));
        this.settingsState = StateFlowKt.MutableStateFlow(new ApexSettings());
        this.secrets = new SecretStore(new File(app.getNoBackupFilesDir(), "secrets.enc"), crypto);
        this.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.aiClients = new ModelConfig(this, kotlin.LazyKt.lazyOf(settingsState), secrets);
    }
}
