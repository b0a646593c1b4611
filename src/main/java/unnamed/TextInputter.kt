package unnamed

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Acts on the screen through the accessibility service: types into, clicks and taps nodes, and carries out actions. */
class TextInputter(@JvmField val host: ApexAccessibilityService) {
    val nodeFinder: NodeFinder
        get() = host.snapshots

    /** Re-finds the focused input field in a fresh snapshot when a target is gone. */
    val nodeRefresher = NodeRefreshJob(this, null, 1)

    val lastSnapshot: ContextSnapshot?
        get() = host.snapshots.lastSnapshot

    /** Types text into the target node; with refind, into the focused field when the target is gone. */
    suspend fun setText(target: NodeTarget, refind: Boolean, text: String): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            FindAndActOnNode(this, target, refind, text, cont).invokeSuspend(UnitValue.INSTANCE)
        } as Boolean

    /** The step FindAndActOnNode resumes with: sets the node's text and returns whether it took. */
    fun setText(node: AccessibilityNodeInfo, text: String, cont: Continuation<Any?>): Any? {
        // ACTION_SET_TEXT replaces the field's whole text; it does not append.
        val arguments = Bundle()
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
        return node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
    }

    fun clickNode(target: NodeTarget): Boolean =
        nodeFinder.find(target)?.performAction(AccessibilityNodeInfo.ACTION_CLICK) == true

    fun submitNode(target: NodeTarget): Boolean =
        nodeFinder.find(target)?.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id) == true

    fun tapAt(x: Int, y: Int): Boolean {
        val path = Path()
        path.moveTo(x.toFloat(), y.toFloat())
        val gesture = GestureDescription.Builder()
            .addStroke(GestureDescription.StrokeDescription(path, 0L, 50L))
            .build()
        // True only means the gesture was dispatched. With no callback, its completion is never
        // observed.
        return host.dispatchGesture(gesture, null, null)
    }

    /**
     * The screenshot action exists only from API 28.
     */
    fun takeScreenshot(): Boolean = host.performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT)

    fun copyToClipboard(text: String) {
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current clip; "AiMi" is the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("AiMi", text))
    }

    /** Carries out an action with the overlay's automations; the outcome is a TaskDone, TaskPartial or TaskFailed. */
    suspend fun execute(action: Action, overlay: ApexOverlayService): Any {
        val tasks = AutomationTasks(overlay, nodeFinder, this)
        return when (action) {
            is OpenAppAction -> {
                // The app name must equal a launcher label, ignoring case. A package name will not
                // match.
                val pkg = launcherPackage(overlay, action.app)
                if (pkg != null && tasks.launchPackage(pkg)) TaskDone("Opened ${action.app}") else TaskFailed("Couldn't find ${action.app}.")
            }
            is CallAction -> {
                // ACTION_CALL places the call and needs CALL_PHONE. Without that permission,
                // ACTION_DIAL only opens the dialer with the number filled in.
                val call = if (tasks.hasPermission(android.Manifest.permission.CALL_PHONE)) Intent.ACTION_CALL else Intent.ACTION_DIAL
                done(tasks.startIntent(Intent(call, Uri.fromParts("tel", action.contact, null))), "Calling ${action.contact}")
            }
            is SmsAction -> done(
                tasks.startIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", action.contact, null)).putExtra("sms_body", action.message)),
                "SMS ready for ${action.contact}",
            )
            is WhatsAppAction -> {
                // The first installed package in whatsAppPackages order is used, or null if none
                // is installed. Null is still passed to openWhatsAppChat.
                val pkg = AutomationTasks.whatsAppPackages.firstOrNull { installed(overlay, it) }
                if (!tasks.openWhatsAppChat(action.contact, action.message, pkg)) {
                    TaskFailed("Couldn't open WhatsApp for ${action.contact}.")
                } else if (action.message.isBlank() || pkg == null) {
                    TaskDone("Opened WhatsApp chat with ${action.contact}")
                } else {
                    tasks.sendOrPost(pkg, null, true, "WhatsApp", fallbackText = action.message)
                }
            }
            is PostAction -> if (tasks.launchPackage(action.app.packageName)) {
                tasks.sendOrPost(action.app.packageName, action.message, true, action.app.displayName, verb = "Post")
            } else {
                TaskFailed("${action.app.displayName} isn't installed.")
            }
            is NoteAction -> {
                // A blank note name falls back to "Notes", and the reply names the same title.
                val title = action.note.ifBlank { "Notes" }
                overlay.controller.applyNoteAction(action.message, true, title)
                TaskDone("Added to $title")
            }
            is AiAppAction -> {
                // AI apps are matched by display name against launcher labels, not by package.
                val pkg = launcherPackage(overlay, action.app.displayName)
                if (pkg != null && tasks.launchPackage(pkg)) {
                    tasks.sendOrPost(pkg, action.prompt, true, action.app.displayName)
                } else {
                    TaskFailed("${action.app.displayName} isn't installed.")
                }
            }
            is WebSearchAction -> done(tasks.openUrl(CommandParser.buildGoogleSearchUrl(action.query, action.shopping)), "Searching ${action.query}")
            is SaveImageAction -> {
                // Uses the last snapshot, else a fresh find. With neither, the package is empty
                // and the app is called "this app".
                val shown = lastSnapshot ?: nodeFinder.find(true, false, null)
                tasks.saveImage(shown?.appPackage.orEmpty(), shown?.appName ?: "this app")
            }
            is ScreenshotAction -> if (takeScreenshot()) TaskDone("Screenshot taken") else TaskFailed("Couldn't take a screenshot.")
            else -> TaskFailed("Nothing to do.")
        }
    }

    /**
     * A false start means no app accepted the intent.
     */
    private fun done(started: Boolean, message: String): Any = if (started) TaskDone(message) else TaskFailed("No app can do that.")

    private fun installed(context: Context, pkg: String): Boolean =
        runCatching { context.packageManager.getPackageInfo(pkg, 0) }.isSuccess

    /** The package of the launcher app whose label is name, ignoring case. */
    private fun launcherPackage(context: Context, name: String): String? {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val pm: PackageManager = context.packageManager
        // When several launcher entries share the label, the first one wins. The name is trimmed,
        // the label is not.
        return pm.queryIntentActivities(launcher, 0).firstOrNull {
            it.loadLabel(pm).toString().equals(name.trim(), ignoreCase = true)
        }?.activityInfo?.packageName
    }
}
