package dev.aim.apex

import android.os.Looper
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.ComposeHost
import unnamed.ModelApiServer
import unnamed.ModelConfig
import unnamed.UiTree

/** The start command: Robolectric builds the app from its manifest; this starts its parts and prints what it did. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        val info = app.applicationInfo
        println("Started ${info.packageName} as ${app.javaClass.name} (\"${app.packageManager.getApplicationLabel(info)}\")")
        // javaClass.fields lists only public fields, so only container parts exposed as fields are
        // printed.
        for (part in app.container.javaClass.fields) println("  container.${part.name} = ${part.get(app.container)}")
        println("Settings: ${app.container.settings.data.first()}")

        ModelApiServer().use { server ->
            ModelConfig.geminiBaseUrl = server.url() + "/v1beta"
            println("Model API stand-in at ${ModelConfig.geminiBaseUrl}")

            val screen = Robolectric.setupService(ApexAccessibilityService::class.java)
            // setupService does not call onServiceConnected, so it is called here; that call is
            // what sets instance.
            ReflectionHelpers.callInstanceMethod<Any>(screen, "onServiceConnected")
            println("Accessibility service connected: ${ApexAccessibilityService.instance === screen}")

            // The overlay service stops itself without overlay permission or with the assistant
            // off, so both are set before it starts.
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
            app.container.settings.update { it.copy(enabled = true) }
            val overlay = Robolectric.setupService(ApexOverlayService::class.java)
            dev.aim.apex.overlay.waitFor { overlay.handleShown }
            println("Overlay service started; its controller: ${overlay.controller}; windows: ${dev.aim.apex.overlay.windows(overlay).map { it.javaClass.simpleName }}")
            overlay.handleView!!.performClick()
            dev.aim.apex.overlay.waitFor { overlay.panelShown }
            println("Handle tapped: ${overlay.controller.uiState.value.status}, windows: ${dev.aim.apex.overlay.windows(overlay).map { it.javaClass.simpleName }}")
            println("Overlay tree:\n" + unnamed.UiTree.dump(overlay.panelView!!.root))

            val due = app.container.routineScheduler.checkDueRoutines(System.currentTimeMillis())
            println("Routines checked: ${app.container.routineStore.loadRoutines().size} saved, ${due.size} due")

            val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Idling the main looper lets the launcher's screen compose before its tree is dumped.
            shadowOf(Looper.getMainLooper()).idle()
            println("Launcher activity ${launcher.javaClass.name}, the setup screen:")
            print(UiTree.dump(ComposeHost.find(launcher.window.decorView)!!.root))
        }
    }
}
