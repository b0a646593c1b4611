package unnamed

import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import dev.aim.apex.overlay.ApexOverlayService
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AutomationTasks(
    private val service: ApexOverlayService,
    private val nodeFinder: NodeFinder,
    private val textInputter: TextInputter,
) {
    fun hasPermission(permission: String): Boolean =
        service.checkSelfPermission(permission) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    fun launchPackage(pkg: String): Boolean {
        val intent = service.packageManager.getLaunchIntentForPackage(pkg)
            ?: return false
        return startIntent(intent)
    }

    fun openUrl(url: String): Boolean = startIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
    )

    fun openWhatsAppChat(phone: String, text: String, pkg: String?): Boolean {
        val countryIso =
            runCatching {
                val tm = service.getSystemService(TelephonyManager::class.java)
                // SIM country first, then the network country.
                tm?.simCountryIso?.takeIf { !it.isBlank() }
                    ?: tm?.networkCountryIso?.takeIf { !it.isBlank() }
            }.getOrNull().orEmpty().ifBlank { Locale.getDefault().country }
        val cleaned = phone.trim()
        val digits = cleaned.filter(Char::isDigit)
        val normalized = when {
            // Fewer than 5 digits is rejected before any prefix handling, so "+1" or "00" alone
            // never builds a URL.
            digits.length < 5 -> return false
            cleaned.startsWith("+") -> digits
            digits.startsWith("00") -> digits.drop(2)
            else -> {
                val dialCode = CommandParser.dialCodes[countryIso.uppercase()] as String?
                if (dialCode != null) {
                    // Local numbers get the country's dial code in place of the trunk zeros.
                    val local = digits.dropWhile { it == '0' }
                    // A number that already starts with the dial code and is longer than 10 digits
                    // is taken as international without a plus. For dial code "44", "0044..."
                    // never reaches here, but "447700900123" (12 digits) is kept as is, while
                    // "07700900123" becomes "447700900123".
                    if (local.startsWith(dialCode) && local.length > 10) {
                        local
                    } else {
                        dialCode + local
                    }
                } else {
                    digits
                }
            }
        }
        val encodedText = if (!text.isBlank()) {
            "&text=${URLEncoder.encode(text, "UTF-8")}"
        } else {
            ""
        }
        val url = "https://api.whatsapp.com/send?phone=$normalized$encodedText"
        // A null pkg leaves the intent open to any handler of the link; a non-null pkg pins it to
        // that app.
        return startIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg),
        )
    }

    suspend fun waitForNode(
        target: String?,
        timeoutMs: Long,
        predicate: (ContextSnapshot) -> Boolean,
    ): ContextSnapshot? {
        val deadline = System.currentTimeMillis() + timeoutMs
        // The first look comes 700 ms after the call, so the target app has time to draw; a
        // timeoutMs under 700 therefore never polls at all and returns null.
        delay(700)
        while (System.currentTimeMillis() < deadline) {
            val snapshot = runCatching {
                nodeFinder.find(interactiveOnly = true, deep = false, appName = target)
            }.getOrNull()
            // When target is set, a snapshot of some other foreground app is ignored and polling
            // goes on.
            if (snapshot != null && (target == null || snapshot.appPackage == target)) {
                if (pickCandidate(snapshot.nodes()) != null && predicate(snapshot)) return snapshot
            }
            delay(400)
        }
        return null
    }

    suspend fun sendOrPost(
        target: String,
        text: String?,
        submit: Boolean,
        appLabel: String,
        findSendButton: (ContextSnapshot) -> Candidate? = { pickSendButton(it.nodes()) },
        verb: String = "Send",
        fallbackText: String? = null,
    ): Any {
        // Only the first 16 trimmed characters are compared, so a composer that wraps or trims
        // long text still matches its start.
        val expected = text?.trim()?.take(16)
        val snapshot = waitForNode(target, 9000) { true }
            ?: return TaskPartial("$appLabel opened. Type or paste the text there.")
        if (text != null) {
            // Safe to assert: waitForNode only returns a snapshot in which pickCandidate found a
            // node.
            val composer = pickCandidate(snapshot.nodes())!!
            val typed = withContext(Dispatchers.Main) {
                textInputter.setText(NodeTarget(composer.id, snapshot.snapshotId), false, text)
            }
            if (!typed) {
                textInputter.copyToClipboard(text)
                return TaskPartial("Couldn't type in $appLabel. The text is copied, long-press the box to paste.")
            }
        }
        if (!submit) {
            return TaskDone("Ready in $appLabel")
        }
        delay(450)
        // The predicate runs after the composer check, so this waits until the send button is also
        // present, or gives up after 3.5 s.
        val fresh = waitForNode(target, 3500) { findSendButton(it) != null }
        if (fresh != null) {
            val sendButton = findSendButton(fresh)!!
            if (expected != null) {
                val composerText = pickCandidate(fresh.nodes())?.text
                // A null composer text is not treated as a mismatch, since some fields hide their
                // text from the accessibility tree.
                if (composerText != null && !composerText.contains(expected)) {
                    return TaskPartial("Check the text in $appLabel, then tap $verb.")
                }
            }
            // When no text was typed, fallbackText is the only way to check that the send
            // happened; with neither, sendAndConfirm trusts the click result alone.
            val confirmText = expected ?: fallbackText?.trim()?.take(16)
            if (sendAndConfirm(target, fresh.snapshotId, sendButton, confirmText)) {
                return TaskDone("${if (verb == "Send") "Sent" else "Posted"} in $appLabel")
            }
        }
        // For Send, submit from the text box itself and check that the box was cleared.
        if (verb == "Send" && expected != null) {
            val again = waitForNode(target, 1200) { true }
                ?: return TaskPartial("Ready in $appLabel. Tap Send yourself.")
            val composer = pickCandidate(again.nodes())!!
            val composerText = composer.text
            if (composerText == null || !composerText.contains(expected)) {
                return TaskPartial("Check the text in $appLabel, then tap Send.")
            }
            val submitted = withContext(Dispatchers.Main) {
                textInputter.submitNode(NodeTarget(composer.id, again.snapshotId))
            }
            if (submitted) {
                delay(900)
                val after = runCatching {
                    nodeFinder.find(interactiveOnly = true, deep = false, appName = target)
                }.getOrNull()
                val stillThere = if (after != null) {
                    pickCandidate(after.nodes())?.text?.contains(expected ?: "\u0000") ?: true
                } else {
                    true
                }
                if (!stillThere) {
                    return TaskDone("Sent in $appLabel")
                }
            }
        }
        return TaskPartial("Ready in $appLabel. Tap $verb yourself.")
    }

    suspend fun matchesOwner(target: String?, text: String): Boolean {
        val snapshot = runCatching {
            nodeFinder.find(interactiveOnly = true, deep = false, appName = target)
        }.getOrNull() ?: return true
        return pickCandidate(snapshot.nodes())?.text?.contains(text) == true
    }

    suspend fun tapCandidate(snapshotId: Long, target: Candidate): Boolean {
        val clicked = withContext(Dispatchers.Main) {
            textInputter.clickNode(NodeTarget(target.id, snapshotId))
        }
        if (clicked) return true
        // Gesture fallback at the centre of the node bounds.
        val bounds = target.bounds
        // The width midpoint is computed by hand; the sum of left and right is an Int and halves
        // with truncation, e.g. 101 and 200 give 150.
        val x = (bounds.left + bounds.right) / 2
        val y = bounds.centerY()
        return withContext(Dispatchers.Main) {
            textInputter.tapAt(x, y)
        }
    }

    suspend fun sendAndConfirm(
        target: String,
        snapshotId: Long,
        sendButton: Candidate,
        expectedText: String?,
    ): Boolean {
        val clicked = withContext(Dispatchers.Main) {
            textInputter.clickNode(NodeTarget(sendButton.id, snapshotId))
        }
        // Without text to look for there is no way to tell whether the message left the box, so
        // the click result decides.
        if (expectedText.isNullOrEmpty()) return clicked
        delay(900)
        // Text still in the box, or a screen that can't be read, means the tap isn't confirmed.
        if (!matchesOwner(target, expectedText)) return true
        val bounds = sendButton.bounds
        val x = (bounds.left + bounds.right) / 2
        val y = bounds.centerY()
        // A second try as a raw tap at the button centre, for buttons that ignore the
        // accessibility click.
        withContext(Dispatchers.Main) {
            textInputter.tapAt(x, y)
        }
        delay(900)
        return !matchesOwner(target, expectedText)
    }

    suspend fun saveImage(target: String, appLabel: String): Any {
        delay(300)
        var snapshot = captureScreenOrNull(target)
            ?: return TaskFailed("Can't see $appLabel. Turn on AiMi screen understanding.")
        val download = pickImageDownload(snapshot.nodes())
        if (download != null && tapCandidate(snapshot.snapshotId, download)) {
            return TaskDone("Image saved from $appLabel")
        }
        // Open the largest clickable image, then look for a download button in its viewer.
        val image = snapshot.nodes()
            .filter { node ->
                node.clickable && !node.editable &&
                    (node.className.orEmpty().contains("Image", ignoreCase = true) ||
                        listOfNotNull(node.description, node.text).any { label ->
                            label.contains("image", ignoreCase = true) ||
                                label.contains("photo", ignoreCase = true) ||
                                label.contains("picture", ignoreCase = true)
                        })
            }
            .maxByOrNull { node ->
                (node.bounds.right - node.bounds.left).toLong() * (node.bounds.bottom - node.bounds.top)
            }
        if (image != null) {
            tapCandidate(snapshot.snapshotId, image)
            delay(1200)
            // If the viewer can't be read, the old snapshot is reused, so its node ids are looked
            // for again.
            snapshot = captureScreenOrNull(target) ?: snapshot
            val viewerDownload = pickImageDownload(snapshot.nodes())
            if (viewerDownload != null && tapCandidate(snapshot.snapshotId, viewerDownload)) {
                return TaskDone("Image saved from $appLabel")
            }
            val more = snapshot.nodes().firstOrNull { node ->
                node.clickable && listOfNotNull(node.description, node.text).any { label ->
                    label.equals("More options", ignoreCase = true) || label.equals("More", ignoreCase = true)
                }
            }
            if (more != null) {
                tapCandidate(snapshot.snapshotId, more)
                delay(700)
                val menu = captureScreenOrNull(target)
                if (menu != null) {
                    val menuDownload = pickImageDownload(menu.nodes())
                    if (menuDownload != null && tapCandidate(menu.snapshotId, menuDownload)) {
                        return TaskDone("Image saved from $appLabel")
                    }
                }
            }
        }
        // Last resort: a screenshot gives the user a copy of the screen, reported as partial, not
        // done.
        val screenshotTaken = withContext(Dispatchers.Main) {
            textInputter.takeScreenshot()
        }
        return if (screenshotTaken) {
            TaskPartial("No Download button in $appLabel. Took a screenshot instead (Gallery).")
        } else {
            TaskFailed("Couldn't find a Download button in $appLabel.")
        }
    }

    private suspend fun captureScreenOrNull(target: String): ContextSnapshot? {
        return runCatching {
            nodeFinder.find(interactiveOnly = true, deep = false, appName = target)
        }.getOrNull()
    }

    /**
     * Any failure, such as no app able to handle the intent, is logged and turned into false
     * instead of thrown.
     */
    fun startIntent(intent: Intent): Boolean = runCatching {
        // The service is not an Activity, so a new task is required for startActivity to launch
        // anything.
        service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    }.getOrElse { error ->
        Log.w("APEX/Tasks", "couldn't start ${intent.action} (${error.javaClass.simpleName})")
        false
    }

    companion object {
        val whatsAppPackages = listOf("com.whatsapp", "com.whatsapp.w4b")
    }
}
