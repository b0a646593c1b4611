package dev.aim.apex

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.Callback0
import unnamed.ComposeHost
import unnamed.Consumer1
import unnamed.OverlayUi
import unnamed.PermissionStatus
import unnamed.SettingsPanels
import unnamed.SetupSettings
import unnamed.SnapshotState
import unnamed.UiKt
import unnamed.ValueProvider

/**
 * The launcher: the setup screen (OverlayUi.SetupScreen) until setup is finished, with the permissions read from
 * the system (again on each resume). After Continue, and on later starts, it shows what setup leads to
 * ([showHome]: the settings screen).
 */
class MainActivity : Activity() {
    private lateinit var container: AppContainer
    private val permissions = SnapshotState(null)
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = UiKt.appGraph(this)
        permissions.value = PermissionStatus.read(this)
        if (runBlocking { container.settings.data.first() }.onboardingDone) {
            showHome()
            return
        }
        val requestNotifications = Callback0 {
            if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }
        val onStarted = Callback0 { SetupSettings.enable(scope, container) }
        val onContinue = Callback0 { SetupSettings.finish(scope, container).invokeOnCompletion { runOnUiThread(::showHome) } }
        ComposeHost.setContent(this) { composer, _ ->
            OverlayUi.SetupScreen(permissions.value as PermissionStatus, requestNotifications, onStarted, onContinue, composer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        permissions.value = PermissionStatus.read(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
        permissions.value = PermissionStatus.read(this)
    }

    /** What setup leads to: the settings screen; back leaves, and its character screens are joined by the next issue. */
    private fun showHome() {
        ComposeHost.setContent(this) { composer, _ ->
            SettingsPanels.settingsScreen(ValueProvider { finish() }, Consumer1 { }, composer, 0)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
