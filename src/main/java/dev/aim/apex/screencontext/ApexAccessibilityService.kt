package dev.aim.apex.screencontext

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import unnamed.NodeCache
import unnamed.NodeFinder
import unnamed.ScreenCapture
import unnamed.TextInputter

/**
 * The app's accessibility service ("screen understanding"): while connected, it reads the screen's
 * context, acts on its nodes and takes screenshots.
 */
class ApexAccessibilityService : AccessibilityService() {
    lateinit var snapshots: NodeFinder
    lateinit var inputter: TextInputter
    lateinit var capture: ScreenCapture

    /** The node cache of the last snapshot. */
    val nodeCache: NodeCache
        get() = snapshots.nodeCache

    override fun onServiceConnected() {
        super.onServiceConnected()
        snapshots = NodeFinder(this)
        inputter = TextInputter(this)
        capture = ScreenCapture(application)
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if (instance === this) instance = null
        return super.onUnbind(intent)
    }

    companion object {
        /** The connected service, or null while screen understanding is off. */
        @JvmStatic
        @Volatile
        var instance: ApexAccessibilityService? = null
            private set
    }
}
