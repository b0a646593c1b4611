package dev.aim.apex

import android.Manifest
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import unnamed.ComposeHost
import unnamed.UiNode
import unnamed.UiTree

/** The setup screen, opened from the launcher as a person would and used through its tree. */
@RunWith(RobolectricTestRunner::class)
class SetupScreenTest {
    private val app = RuntimeEnvironment.getApplication() as ApexApplication
    /**
     * Declared before [screen] and initializers run in order, so the flag is cleared before the
     * activity is set up.
     */
    private val notRunning = ApexOverlayService.running.compareAndSet(true, false) // no overlay service left by another test
    private val screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun root(): UiNode = ComposeHost.find(screen.get().window.decorView)!!.root
    /**
     * A step is the parent of its title node; "Done" and its button are looked up within it.
     */
    private fun step(title: String): UiNode = UiTree.find(root(), title).parent
    private fun done(title: String) = UiTree.has(step(title), "Done")
    private fun press(title: String) {
        // Clicks the first click holder below the step's node.
        UiTree.click(UiTree.below(step(title), "onClick"))
        idle()
    }
    /** The saved settings once they meet the check (the screen saves them from the main thread). */
    private fun saved(check: (unnamed.ApexSettings) -> Boolean): Boolean {
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each time
        // so a posted save can run.
        repeat(100) {
            idle()
            if (check(runBlocking { app.container.settings.data.first() })) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun resume() {
        // Steps are rechecked when the screen resumes, so a pause and resume stands in for coming
        // back from a system screen.
        screen.pause().resume()
        idle()
    }

    /**
     * Runs after the property initializers, so the first composition has settled before a test
     * reads the tree.
     */
    init {
        idle()
    }

    @Test
    fun opensFromTheLauncherWithItsSteps() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        for (text in listOf("AiMi", app.getString(R.string.app_subtitle), "1 · Display over other apps", "2 · Notification",
                "3 · Screen understanding", "4 · Gemini API key", "5 · Start AiMi", "Keep AiMi always on", "Try it", "Continue")) {
            assertTrue(text, UiTree.has(root(), text))
        }
    }

    @Test
    fun overlayAndScreenUnderstandingOpenTheirSystemScreens() {
        press("1 · Display over other apps")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertFalse(done("1 · Display over other apps"))
        // Granted while away; the step shows Done only after the screen resumes.
        ShadowSettings.setCanDrawOverlays(true)
        resume()
        assertTrue(done("1 · Display over other apps"))

        press("3 · Screen understanding")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        val service = ComponentName(app, ApexAccessibilityService::class.java).flattenToString()
        // Step 3 is done once the service is listed in the enabled accessibility services.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service)
        resume()
        assertTrue(done("3 · Screen understanding"))
    }

    @Test
    fun notificationStepAsksForThePermission() {
        press("2 · Notification")
        val asked = shadowOf(screen.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // 0 is PackageManager.PERMISSION_GRANTED.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        idle()
        assertTrue(done("2 · Notification"))
    }

    @Test
    fun keyStepSavesALongEnoughKeyEncrypted() {
        // A key this short leaves Save disabled.
        UiTree.type(root(), "Gemini API key", "short")
        idle()
        assertFalse(UiTree.isEnabled(UiTree.holder(UiTree.find(root(), "Save key"), "onClick")))
        UiTree.type(root(), "Gemini API key", "AIza-setup-key")
        idle()
        UiTree.click(root(), "Save key")
        assertTrue(saved { UiTree.has(root(), "Key saved (encrypted with Android Keystore)") })
        assertEquals("AIza-setup-key", app.container.secrets.get(unnamed.KeyType.GEMINI_API_KEY))
        // The screen's scope outlives the key step's new layout: a switch after it still saves.
        UiTree.toggle(root(), "Start after restart")
        assertTrue(saved { !it.startAfterRestart })
    }

    @Test
    fun startStepStartsTheOverlay() {
        // Until overlays are allowed, step 5 shows a hint instead of starting.
        assertTrue(UiTree.has(step("5 · Start AiMi"), "Allow “Display over other apps” first."))
        ShadowSettings.setCanDrawOverlays(true)
        resume()
        press("5 · Start AiMi")
        assertEquals(ApexOverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(saved { it.enabled })
        // Only a started service marks the step done; nextStartedService just records the intent.
        Robolectric.setupService(ApexOverlayService::class.java)
        idle()
        assertTrue(done("5 · Start AiMi"))
        assertTrue(UiTree.has(step("Try it"), "Open any app, tap the handle at the edge of the screen and ask AiMi about what you see."))
    }

    @Test
    fun continueLeavesSetupAndIsRemembered() {
        UiTree.click(root(), "Continue")
        assertTrue(saved { it.onboardingDone })
        idle()
        assertTrue(UiTree.has(root(), "Settings"))
        // A new activity opens straight to Settings once onboardingDone is saved.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(UiTree.has(ComposeHost.find(again.window.decorView)!!.root, "Settings"))
    }
}
