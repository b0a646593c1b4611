package unnamed

import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias DockSide = EdgeSide

/** An answer reply (the answer panel) and a card reply (a card with an attachment). */
typealias ChatReply = AnswerPanel

data class CardReply(val card: Any?, val attachment: Any?)

/** Whether the character is ready to show (kind 1): its pack loaded. */
class OverlayPrepareTask(private val controller: ChatViewModel, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = withContext(Dispatchers.IO) {
        // Any failure while loading the pack reads as not ready instead of being thrown.
        runCatching { controller.services.characters.ensureLoaded() }.isSuccess
    }
}

/** The screen the menu opens on (kind 16), read through the accessibility service, or why it can't be read. */
class CaptureTask(private val controller: ChatViewModel, private val settings: ApexSettings, completion: Any?, kind: Int) : suspend (CoroutineScope) -> ScreenSnapshot {
    override suspend fun invoke(scope: CoroutineScope): ScreenSnapshot {
        val service = ApexAccessibilityService.instance
        // A disabled screen context is reported ahead of a missing service.
        val issue = when {
            !settings.screenContext -> ContextIssue.SCREEN_CONTEXT_DISABLED
            service == null -> ContextIssue.ACCESSIBILITY_OFF
            else -> null
        }
        // The nodes are read on the main thread, whatever dispatcher runs this task.
        val found = if (issue == null) withContext(Dispatchers.Main) { service!!.snapshots.find(false, false, null) } else null
        // This is stored even when null, so a failed read clears the previous screen.
        controller.screen = found
        val now = System.currentTimeMillis()
        // NO_APP_WINDOW is reported only when no other issue explains the missing snapshot, and
        // the snapshot id falls back to 0.
        return ScreenSnapshot(
            found?.appName, found?.appPackage, null, found?.visibleText.orEmpty(), found?.selectedText, found?.nodes().orEmpty(),
            found?.fields.orEmpty(), null, found?.screenType ?: AppCategory.UNKNOWN, now, found?.snapshotId ?: 0L,
            if (found != null) setOf(ContextFlag.ACCESSIBILITY) else emptySet(),
            setOfNotNull(issue ?: ContextIssue.NO_APP_WINDOW.takeIf { found == null }), null,
        )
    }
}

/** Where the menu sits: the bubble's height as a fraction of the area, and the layout of its bubbles. */
class MenuPlacement(val anchor: Float, val placement: MenuLayout)

/** Apps the reply can be opened in: the launch intent of a package, when it has one. */
object AppLinks {
    /**
     * Null when no package is given, when the service isn't running, or when the package has no
     * launch activity.
     */
    fun resolve(packageName: String?): android.content.Intent? =
        packageName?.let { ApexAccessibilityService.instance?.packageManager?.getLaunchIntentForPackage(it) }
}

/** kotlin's take: the first [n] items. */
fun <T> firstItems(n: Int, list: List<T>): List<T> = list.take(n)

/** The character's bubble: its height as a fraction of the usable area. */
class Bubble(val offset: Float)
