package dev.aim.apex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.CharacterScreens
import unnamed.Composer
import unnamed.ComposeHost
import unnamed.Consumer1
import unnamed.ImportResult
import unnamed.ImportSheetJob
import unnamed.OverlayUi
import unnamed.PermissionStatus
import unnamed.SettingsPanels
import unnamed.SetupSettings
import unnamed.SnapshotState
import unnamed.UiComposer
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
    private val adjusting = SnapshotState(null)
    private val packsChanged = SnapshotState(0)
    private val message = SnapshotState(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = UiKt.appGraph(this)
        permissions.value = PermissionStatus.read(this)
        // runBlocking waits on the main thread for the first stored settings. A finished setup
        // goes straight to the settings screen, and the setup content is never built.
        if (runBlocking { container.settings.data.first() }.onboardingDone) {
            showHome()
            return
        }
        // The notification permission exists only from API 33, so older systems make no request.
        val requestNotifications: () -> Any? = {
            if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }
        val onStarted: () -> Any? = { SetupSettings.enable(scope, container) }
        // showHome must run on the main thread, so the finish job's completion goes back through
        // runOnUiThread. The handler also runs when the job fails or is cancelled.
        val onContinue: () -> Any? = { SetupSettings.finish(scope, container).invokeOnCompletion { runOnUiThread(::showHome) } }
        ComposeHost.setContent(this) { composer, _ ->
            OverlayUi.SetupScreen(permissions.value as PermissionStatus, requestNotifications, onStarted, onContinue, composer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions can change in system settings while the activity is away, so they are read
        // again on every resume.
        permissions.value = PermissionStatus.read(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
        // The result arrays are not used. The status is read again from the system, which also
        // covers a denied request.
        permissions.value = PermissionStatus.read(this)
    }

    /** What setup leads to: the settings screen; back leaves, its navigation row opens the character screen. */
    private fun showHome() {
        ComposeHost.setContent(this) { composer, _ ->
            SettingsPanels.settingsScreen(ValueProvider { finish() }, Consumer1 { showCharacters() }, composer, 0)
        }
    }

    /** The character screen, and from its "Adjust frames" the frame screen of that pack (Back returns to the list). */
    fun showCharacters() {
        container.characters.ensureLoaded()
        val onUpload: () -> Any? = { startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_SHEET) }
        val onAdjust: (Any?) -> Any? = { adjusting.value = it }
        val onBackToList: () -> Any? = { adjusting.value = null }
        ComposeHost.setContent(this) { composer, _ ->
            val id = adjusting.value as String?
            composer.startReplaceGroup(if (id == null) 1 else 2)
            if (id == null) {
                CharacterScreens.list(container.characters, scope, packsChanged, message.value as String?, onUpload, onAdjust, { showHome() }, composer)
            } else {
                OverlayUi.FrameAdjustScreen(id, onBackToList, composer as UiComposer, 0)
            }
            composer.endReplaceGroup()
        }
    }

    /** The picked sheet is imported as a new character (and made active); a failure shows the import's message. */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Another request code, a cancelled pick or a result without a URI does nothing.
        if (requestCode != PICK_SHEET || resultCode != RESULT_OK || uri == null) return
        scope.launch {
            // The import runs on the IO dispatcher. The fold below runs back on the main scope and
            // turns success or failure into the shown message.
            val result = withContext(Dispatchers.IO) { ImportSheetJob(container.characters, uri, "My character").run() as Result<ImportResult> }
            message.value = result.fold({ "Imported ${it.stickers} stickers." }, { "Import failed (${it.javaClass.simpleName})" })
            // The counter given to the list changes after every import, whether it succeeded or
            // failed.
            packsChanged.value = packsChanged.value as Int + 1
        }
    }

    override fun onDestroy() {
        // Cancels a setup finish or an import still running with the activity.
        scope.cancel()
        super.onDestroy()
    }

    private companion object {
        /**
         * The request code that onActivityResult matches for the sheet picker.
         */
        const val PICK_SHEET = 2
    }
}
