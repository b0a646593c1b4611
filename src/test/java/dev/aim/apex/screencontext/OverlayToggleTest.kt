package dev.aim.apex.screencontext

import android.os.Looper
import dev.aim.apex.ApexApplication
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import dev.aim.apex.screencontext.Screens.onMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.ChatState
import unnamed.OverlayAnimator
import unnamed.animateOverlay

@RunWith(RobolectricTestRunner::class)
class OverlayToggleTest {
    @Test
    fun theServicesAccessibilityButtonTurnsTheAssistantOnAndOff() {
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        val service = connect(node("android.widget.FrameLayout"))
        val state = app.container.overlayController.state
        // Starts at 0f, fully hidden.
        val animator = OverlayAnimator(0f)
        fun pressButton() {
            // Fires the accessibility button's click; idling the main looper runs the toggle it
            // posts.
            ReflectionHelpers.callInstanceMethod<Any>(service.accessibilityButtonController, "dispatchAccessibilityButtonClicked")
            shadowOf(Looper.getMainLooper()).idle()
        }

        pressButton()
        assertEquals(true, (state.value as ChatState).visible)
        // Showing starts the overlay service and hiding stops it.
        assertEquals(ApexOverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // animateOverlay ends at 1f when shown and 0f when hidden.
        onMain { animateOverlay(true, animator, state) }
        assertEquals(1f, animator.value)

        pressButton()
        assertEquals(false, (state.value as ChatState).visible)
        assertEquals(ApexOverlayService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        onMain { animateOverlay(false, animator, state) }
        assertEquals(0f, animator.value)
    }
}
