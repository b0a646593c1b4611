package dev.aim.apex

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import dev.aim.apex.screencontext.ApexAccessibilityService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChatStatus
import unnamed.StatusLevel

/** A command typed as a question is carried out on the screen (ActionRunner) and its outcome reported in the status line. */
@RunWith(RobolectricTestRunner::class)
class CommandActionTest {
    @Test
    fun aTypedCommandIsCarriedOutAndItsOutcomeReported() = runBlocking {
        connect(node("android.widget.FrameLayout", children = listOf(node("android.widget.TextView", text = "Home"))))
        // The snapshot of the tree connected above; both commands are asked against this one
        // screen.
        val screen = ApexAccessibilityService.instance!!.snapshots.find(false, false, null)!!
        val controller = overlayController()
        val shop = ResolveInfo().apply {
            nonLocalizedLabel = "Shop"
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.shop"
                name = "com.example.shop.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.shop" }
            }
        }
        // Registered twice. The first answers the launcher query over all apps, so "Shop" is found
        // by its label. The second answers the same query scoped to the package, which is how a
        // launch intent for one package is built.
        val pm = shadowOf(controller.overlay.packageManager)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), shop)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.shop"), shop)

        // join waits for the whole command, so the status line holds its final value.
        controller.ask("open Shop", screen).join()
        assertEquals("✓ Opened Shop" to StatusLevel.SUCCESS, controller.statusMessage.value)
        assertEquals(ChatStatus.READY, controller.uiState.value.status)
        assertEquals("com.example.shop", shadowOf(controller.overlay).nextStartedActivity.component!!.packageName)

        // A name no launcher entry carries replaces the earlier success with an ERROR status.
        controller.ask("open Nowhere", screen).join()
        assertEquals("✕ Couldn't find Nowhere." to StatusLevel.ERROR, controller.statusMessage.value)
    }
}
