package dev.aim.apex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ContextSnapshot
import unnamed.KeyType
import unnamed.ModelApiServer
import unnamed.ModelConfig
import unnamed.PageClassifier

/** The app with a Gemini key, online, its Gemini API pointed at a stand-in server on this machine. */
fun startApp(server: ModelApiServer, online: Boolean = true): ApexApplication {
    // Set before the app makes any request, so every Gemini call goes to [server].
    ModelConfig.geminiBaseUrl = server.url() + "/v1beta"
    val app = RuntimeEnvironment.getApplication() as ApexApplication
    app.container.secrets.put(KeyType.GEMINI_API_KEY, "key-1")
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    // Capabilities start empty. Only the internet capability makes the active network count as
    // online, so online = false leaves it out.
    val caps = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    return app
}

/** A screen as the accessibility service reads it, its page kind from PageClassifier. */
fun screen(app: String, pkg: String, text: String, fields: List<unnamed.FieldEntry> = emptyList()) =
    ContextSnapshot(1L, app, pkg, PageClassifier.classify(pkg, text, fields.size), null, text, fields, fields.map { it.node }, null, emptySet())

/** Saves [settings] in the app's settings store, as the settings screen does. */
fun saveSettings(app: ApexApplication, settings: unnamed.ApexSettings) = kotlinx.coroutines.runBlocking {
    // The stored value is replaced whole by [settings]; the current value is ignored.
    app.container.settings.update { settings }
}

/** The chat controller of the overlay service, as the system starts the service. */
fun overlayController(): unnamed.ChatViewModel =
    org.robolectric.Robolectric.setupService(dev.aim.apex.overlay.ApexOverlayService::class.java).controller
