package dev.aim.apex.screencontext

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityNodeInfo
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import dev.aim.apex.screencontext.Screens.onMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AutomationTasks
import unnamed.CallAction
import unnamed.PostAction
import unnamed.SaveImageAction
import unnamed.SmsAction
import unnamed.SocialApp
import unnamed.TaskDone
import unnamed.TaskPartial
import unnamed.WebSearchAction
import unnamed.WhatsAppAction

@RunWith(RobolectricTestRunner::class)
class AutomationTest {
    /**
     * The overlay service is the Context the automations start activities from, so each started
     * intent is read back from its shadow.
     */
    private val overlay = Robolectric.setupService(ApexOverlayService::class.java)

    /**
     * Takes the next activity started since the last call; each step below starts exactly one, so
     * the reads stay in step with the actions.
     */
    private fun started(): Intent = shadowOf(overlay).nextStartedActivity

    /**
     * Makes pkg's launcher intent resolve, so the app counts as openable when a post first
     * launches it.
     */
    private fun installLauncher(pkg: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = pkg
                name = "$pkg.Main"
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            }
        }
        // Matched on the exact intent: action MAIN, category LAUNCHER and the package set.
        shadowOf(overlay.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info,
        )
    }

    @Test
    fun eachAutomationEndsInTheIntentTheCodeBuilds() = onMain {
        // With a "gb" SIM a leading 0 becomes the 44 dial code: "07700 900123" turns into
        // 447700900123.
        shadowOf(overlay.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        // WhatsApp counts as installed, so the chat intent is pinned to com.whatsapp.
        shadowOf(overlay.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val inputter = connect(node("android.widget.FrameLayout")).inputter

        // A blank message adds no text parameter to the link; only phone is sent.
        assertEquals("Opened WhatsApp chat with 07700 900123", (inputter.execute(WhatsAppAction("07700 900123", " "), overlay) as TaskDone).message)
        started().let {
            assertEquals("https://api.whatsapp.com/send?phone=447700900123", it.dataString)
            assertEquals("com.whatsapp", it.`package`)
        }
        inputter.execute(SmsAction("+44 7700 900123", "On my way"), overlay)
        started().let {
            // The SMS keeps the number as typed, plus sign and spaces included, unlike the
            // WhatsApp link.
            assertEquals(Intent.ACTION_SENDTO to "+44 7700 900123", it.action to it.data!!.schemeSpecificPart)
            assertEquals("On my way", it.getStringExtra("sms_body"))
        }
        inputter.execute(CallAction("12345"), overlay)
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:12345", it.action to it.dataString) }
        // true asks for a shopping search, which adds tbm=shop after the query.
        inputter.execute(WebSearchAction("red shoes", true), overlay)
        assertEquals("https://www.google.com/search?q=red+shoes&tbm=shop", started().dataString)
    }

    @Test
    fun whatsAppNumbersGetTheCountrysDialCode() {
        shadowOf(overlay.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        val service = connect(node("android.widget.FrameLayout"))
        val tasks = AutomationTasks(overlay, service.snapshots, service.inputter)
        // Gives null when openWhatsAppChat returns false, so no started activity is read for a
        // rejected number.
        fun phone(number: String): String? =
            if (tasks.openWhatsAppChat(number, "", null)) started().data!!.getQueryParameter("phone") else null

        // Under "gb": a leading 0 is swapped for 44, a number already starting 44 stays, + and 00
        // prefixes are dropped, and "+1 23" is refused.
        assertEquals("447700900123", phone("07700 900123"))
        assertEquals("447700900123", phone("447700900123"))
        assertEquals("15550100", phone("+1 555 0100"))
        assertEquals("4915550100", phone("0049 15550100"))
        assertEquals(null, phone("+1 23"))
        // An unknown country has no dial code to add, so the digits pass through without spaces.
        shadowOf(overlay.getSystemService(TelephonyManager::class.java)).setSimCountryIso("zz")
        assertEquals("5550100", phone("555 0100"))
    }

    @Test
    fun aPostIsTypedIntoTheComposerSentAndConfirmed() = onMain {
        installLauncher("com.linkedin.android")
        val composer = node("android.widget.EditText", editable = true, focused = true, pkg = "com.linkedin.android")
        composer.text = ""
        // The composer keeps whatever text is set, so the typing can be read back.
        shadowOf(composer).setOnPerformActionListener { action, args ->
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) composer.text = args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
            true
        }
        val post = node("android.widget.Button", text = "Post", clickable = true, pkg = "com.linkedin.android")
        // Clicking Post empties the composer; finding it empty on the next read gives TaskDone.
        shadowOf(post).setOnPerformActionListener { action, _ ->
            if (action == AccessibilityNodeInfo.ACTION_CLICK) composer.text = ""
            true
        }
        val inputter = connect(node("android.widget.FrameLayout", pkg = "com.linkedin.android", children = listOf(composer, post))).inputter

        val outcome = inputter.execute(PostAction(SocialApp.LINKEDIN, "Hello from AiMi"), overlay)

        assertEquals("Posted in LinkedIn", (outcome as TaskDone).message)
        assertEquals("com.linkedin.android", started().`package`)
    }

    @Test
    fun aPostWhoseScreenCantBeReadAfterTheTapIsNotReportedAsPosted() = onMain {
        installLauncher("com.linkedin.android")
        val composer = node("android.widget.EditText", editable = true, focused = true, pkg = "com.linkedin.android")
        shadowOf(composer).setOnPerformActionListener { action, args ->
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) composer.text = args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
            true
        }
        val post = node("android.widget.Button", text = "Post", clickable = true, pkg = "com.linkedin.android")
        val service = connect(node("android.widget.FrameLayout", pkg = "com.linkedin.android", children = listOf(composer, post)))
        // The tap starts a window transition: no screen can be read after it.
        shadowOf(post).setOnPerformActionListener { _, _ -> shadowOf(service).setRootInActiveWindow(null); true }

        val outcome = service.inputter.execute(PostAction(SocialApp.LINKEDIN, "Hello from AiMi"), overlay)

        // With no screen to confirm the post, the result is partial and asks the user to tap Post.
        assertEquals("Ready in LinkedIn. Tap Post yourself.", (outcome as TaskPartial).message)
    }

    @Test
    fun theImageOnScreenIsSavedByItsDownloadButtonElseAScreenshotIsTaken() = onMain {
        val download = node("android.widget.Button", description = "Download", clickable = true, pkg = "com.example.photos")
        var service = connect(node("android.widget.FrameLayout", pkg = "com.example.photos", children = listOf(download)))

        assertEquals("Image saved from com.example.photos", (service.inputter.execute(SaveImageAction.INSTANCE, overlay) as TaskDone).message)
        assertEquals(listOf(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(service.nodeCache.nodesById[0]).performedActions)

        // A screen without a Download button: a system screenshot is taken instead and the result
        // is partial.
        service = connect(node("android.widget.FrameLayout", pkg = "com.example.photos", children = listOf(node("android.widget.TextView", text = "A cat"))))
        val outcome = service.inputter.execute(SaveImageAction.INSTANCE, overlay) as TaskPartial
        assertEquals("No Download button in com.example.photos. Took a screenshot instead (Gallery).", outcome.message)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT), shadowOf(service).globalActionsPerformed)
    }
}
