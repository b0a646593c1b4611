package dev.aim.apex.overlay

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.graphics.Insets
import dev.aim.apex.ApexApplication
import dev.aim.apex.saveSettings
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import kotlinx.coroutines.flow.update
import org.robolectric.annotation.Config
import unnamed.AbsoluteOffset
import unnamed.AnswerPanel
import unnamed.StatusLevel
import unnamed.UiTree
import unnamed.AppCategory
import unnamed.ApexSettings
import unnamed.ContextFlag
import unnamed.ContextIssue
import unnamed.ScreenSnapshot
import unnamed.ChatStatus
import unnamed.ChatTheme
import unnamed.EdgeSide

/** Idles the main looper until [done] (the settings store answers on another thread). */
fun waitFor(tries: Int = 400, done: () -> Boolean) {
    // Each try advances the main looper 10 ms, then sleeps 10 ms of real time so other threads can
    // answer; 400 tries give at least 4 s of real sleep.
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    // Reached only when no try returned; the caller's test fails here.
    throw AssertionError("timed out")
}

/** The overlay service started as the app starts it, with overlay permission and the assistant on. */
fun startOverlay(settings: ApexSettings = ApexSettings(enabled = true)): ApexOverlayService {
    // Permission is granted before setup, since without it the service stops itself.
    ShadowSettings.setCanDrawOverlays(true)
    saveSettings(RuntimeEnvironment.getApplication() as ApexApplication, settings)
    val service = Robolectric.setupService(ApexOverlayService::class.java)
    waitFor { service.handleShown }
    return service
}

/**
 * The views the service added through its WindowManager.
 */
fun windows(service: ApexOverlayService): List<View> = (Shadow.extract(service.wm) as ShadowWindowManagerImpl).views

@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    /**
     * Down and event times are 0 and there is no meta state; only the action and position matter
     * here.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))

    @Test
    fun theServiceAddsTheHandleAndATapOpensTheOverlay() {
        val service = startOverlay()
        val handle = service.handleView!!
        assertEquals(listOf<View>(handle), windows(service))
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.handleParams!!.type)
        assertEquals("Open AiMi", handle.contentDescription)
        assertTrue(ApexOverlayService.running.value)
        assertEquals(ChatStatus.COLLAPSED, service.controller.uiState.value.status)

        // A down and up at the same point, with no move between, counts as a tap.
        touch(handle, MotionEvent.ACTION_DOWN, 1000f, 500f)
        touch(handle, MotionEvent.ACTION_UP, 1000f, 500f)
        waitFor { service.panelShown }
        // The panel is a second window; the handle is hidden while it shows.
        assertEquals(2, windows(service).size)
        assertEquals(View.GONE, handle.visibility)
        assertEquals(1f, handle.scale)
        assertTrue(service.controller.uiState.value.expanded)
        val state = service.controller.uiState.value
        assertEquals(listOf("Ask", "More"), state.actions.map { it.label })
        assertEquals("Can't see screen", state.statusDetails)
        assertTrue(unnamed.UiTree.has(service.panelView!!.root, "Ask"))

        unnamed.UiTree.click(unnamed.UiTree.findByRole(service.panelView!!.root, "Image").single())
        waitFor { !service.panelShown }
        assertEquals(listOf<View>(handle), windows(service))
        assertEquals(View.VISIBLE, handle.visibility)
    }

    @Test
    fun dragTheHandleMovesItAndDocksItToTheNearerEdge() {
        val service = startOverlay()
        val handle = service.handleView!!
        touch(handle, MotionEvent.ACTION_DOWN, 1000f, 500f)
        touch(handle, MotionEvent.ACTION_MOVE, 900f, 200f)
        assertTrue(handle.dragging)
        // The handle follows the finger's y, centred on it: top = 200 - height / 2.
        assertEquals(200 - service.handleParams!!.height / 2, service.handleParams!!.y)
        // Let go at x 100, the handle is nearer the left edge, so it docks left and that side is
        // saved.
        touch(handle, MotionEvent.ACTION_UP, 100f, 900f)
        assertEquals(EdgeSide.LEFT, handle.side)
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        waitFor { runBlocking { app.container.settings.data.first().dockSide == EdgeSide.LEFT } }
        assertEquals(ChatStatus.COLLAPSED, service.controller.uiState.value.status)
    }

    @Test
    fun withoutOverlayPermissionTheServiceStops() {
        ShadowSettings.setCanDrawOverlays(false)
        saveSettings(RuntimeEnvironment.getApplication() as ApexApplication, ApexSettings(enabled = true))
        val service = Robolectric.setupService(ApexOverlayService::class.java)
        waitFor { shadowOf(service).isStoppedBySelf }
        // The service stopped before it ever showed the handle.
        assertFalse(service.handleShown)
    }

    @Test
    fun settingsAppliedWhileRunning() {
        val service = startOverlay()
        service.openPanel()
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        saveSettings(app, ApexSettings(enabled = true, theme = ChatTheme.NEON_DARK, dockSide = EdgeSide.LEFT))
        // Settings saved while the service runs apply without a restart.
        waitFor { service.handleView!!.theme == ChatTheme.NEON_DARK }
        assertEquals(EdgeSide.LEFT, service.handleView!!.side)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // Turning the assistant off stops the running service.
        saveSettings(app, ApexSettings(enabled = false))
        waitFor { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun theKeyboardsInsetMovesThePanel() {
        val service = startOverlay()
        service.openPanel()
        // A 700 px keyboard inset at the bottom becomes keyboardHeight 700.
        val insets = WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 700)).build()
        service.panelView!!.dispatchApplyWindowInsets(insets)
        assertEquals(700, service.controller.uiState.value.keyboardHeight)
    }

    @Test
    fun attachAScreenshotFromTheOverlayAndTheToastTimesOut() {
        connect(node("android.widget.FrameLayout"))
        val controller = startOverlay().controller
        controller.pendingContext = ScreenSnapshot("Chrome", "com.android.chrome", null, "", null, emptyList(), emptyList(), null,
            AppCategory.UNKNOWN, 0L, 1L, emptySet(), setOf(ContextIssue.SCREENSHOT_UNAVAILABLE), null)
        controller.uiState.update { it.copy(panel = AnswerPanel("What is this?")) }
        // An attach cancelled during its pause leaves the overlay not busy.
        val cancelled = controller.attachScreenshot()
        waitFor { controller.busy.count.value == 1 }
        cancelled.cancel()
        waitFor { controller.busy.count.value == 0 }
        controller.attachScreenshot()
        waitFor { controller.uiState.value.toast != null }
        assertEquals("\u2713 Screenshot attached", controller.uiState.value.toast!!.first)
        assertEquals(true, (controller.uiState.value.panel as AnswerPanel).screenshotAttached)
        // A successful attach replaces the SCREENSHOT_UNAVAILABLE issue with the SCREENSHOT
        // capture.
        assertEquals(setOf(ContextFlag.SCREENSHOT), controller.pendingContext!!.captures)
        assertTrue(controller.pendingContext!!.diagnostics.isEmpty() && controller.hasScreenshot)
        // The toast clears itself; each try advances the looper, so its timeout can elapse.
        waitFor { controller.uiState.value.toast == null }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theToastBesideTheDockedBubbleStaysInsideTheScreen() {
        val service = startOverlay()
        touch(service.handleView!!, MotionEvent.ACTION_DOWN, 1000f, 500f)
        touch(service.handleView!!, MotionEvent.ACTION_UP, 1000f, 500f)
        waitFor { service.panelShown }
        service.controller.showToast("\u2713 Saved", StatusLevel.SUCCESS)
        waitFor { UiTree.has(service.panelView!!.root, "\u2713 Saved") }
        val toast = UiTree.find(service.panelView!!.root, "\u2713 Saved")!!
        // The toast's position is the "measure" prop of its layout element.
        val offset = toast.elements().first { it.kind == "layout" }.props["measure"] as AbsoluteOffset
        // The toast's centre keeps half its 280dp width, at 2 px a dp, from each edge.
        val safe = service.controller.uiState.value.safeArea
        assertTrue(offset.x in safe.left + 280f..safe.right - 280f)
    }
}

@RunWith(RobolectricTestRunner::class)
class BubbleDockTest {
    @Test
    fun theBubbleLetGoDocksToTheNearerSide() {
        val service = startOverlay(ApexSettings(enabled = true, dockSide = EdgeSide.RIGHT))
        service.openPanel()
        waitFor { service.panelShown }
        // The bubble is moved to x 10, near the left edge, while docked right.
        service.controller.uiState.update { it.copy(position = android.graphics.PointF(10f, 200f)) }
        // One idle pass lets the moved position recompose before the drag handler is looked up.
        waitFor { true }
        val bubble = unnamed.UiTree.below(service.panelView!!.root, "onDragEnd")!!
        (bubble.get("onDragEnd") as () -> Any?).invoke()
        assertEquals(EdgeSide.LEFT, service.controller.uiState.value.side)
        // Docked left, the anchor snaps to the usable area's left edge.
        assertEquals(service.displayInfo().usableArea.left.toFloat(), service.controller.uiState.value.anchorX)
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        waitFor { runBlocking { app.container.settings.data.first().dockSide == EdgeSide.LEFT } }
    }
}
