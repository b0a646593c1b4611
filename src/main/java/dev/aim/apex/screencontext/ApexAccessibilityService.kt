package dev.aim.apex.screencontext

import android.accessibilityservice.AccessibilityButtonController
import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ChatState
import unnamed.NodeCache
import unnamed.NodeFinder
import unnamed.ScreenCapture
import unnamed.TextInputter
import unnamed.UiKt
import unnamed.toggleOverlay

/**
 * The app's accessibility service ("screen understanding"): while connected, it reads the screen's
 * context, acts on its nodes and takes screenshots; its accessibility button turns the assistant on
 * and off.
 */
class ApexAccessibilityService : AccessibilityService() {
    lateinit var snapshots: NodeFinder
    lateinit var inputter: TextInputter
    lateinit var capture: ScreenCapture

    /** The node cache of the last snapshot. */
    val nodeCache: NodeCache
        get() = snapshots.nodeCache

    private val scope = MainScope()

    private val button = object : AccessibilityButtonController.AccessibilityButtonCallback() {
        override fun onClicked(controller: AccessibilityButtonController) {
            toggleAssistant()
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        snapshots = NodeFinder(this)
        inputter = TextInputter(this)
        capture = ScreenCapture(application)
        instance = this
        // Button clicks reach the callback only once it is registered here, after the service has
        // connected.
        accessibilityButtonController.registerAccessibilityButtonCallback(button)
    }

    /** Shows the assistant when it is hidden, hides it when shown. */
    fun toggleAssistant() {
        val container = UiKt.appGraph(this)
        // The overlay's current visibility decides the direction, so each press flips it.
        val show = !(container.overlayController.state.value as ChatState).visible
        scope.launch { toggleOverlay(show, container, this@ApexAccessibilityService) }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Cleared only while it still points at this service, so a newer connection is kept.
        if (instance === this) instance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        // Cancels a toggle still running when the service ends.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The connected service, or null while screen understanding is off. */
        @JvmStatic
        @Volatile
        var instance: ApexAccessibilityService? = null
            private set
    }
}
