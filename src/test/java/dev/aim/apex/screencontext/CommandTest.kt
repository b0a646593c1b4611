package dev.aim.apex.screencontext

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.accessibility.AccessibilityNodeInfo
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CallAction
import unnamed.CommandParser
import unnamed.NoAction
import unnamed.NodeTarget
import unnamed.OpenAppAction
import unnamed.TaskDone
import unnamed.TaskFailed
import unnamed.WebSearchAction

@RunWith(RobolectricTestRunner::class)
class CommandTest {
    /**
     * Texts that ACTION_SET_TEXT put into node, in order; other actions are ignored.
     */
    private fun textsSet(node: AccessibilityNodeInfo?): List<String> =
        shadowOf(node).performedActionsWithArgs
            .filter { it.first == AccessibilityNodeInfo.ACTION_SET_TEXT }
            .map { it.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString() }

    @Test
    fun aCommandIsParsedAndCarriedOutOnTheScreen() = runBlocking {
        val launcher = ResolveInfo().apply {
            // This label is the name matched when a command names an app.
            nonLocalizedLabel = "Shop"
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.shop"
                name = "com.example.shop.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.shop" }
            }
        }
        val overlay = Robolectric.setupService(ApexOverlayService::class.java)
        val pm = shadowOf(overlay.packageManager)
        // Registered under both the unscoped and the package-scoped launcher intent, so both kinds
        // of lookup reach it.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.shop"), launcher)
        val inputter = connect(node("android.widget.FrameLayout")).inputter

        val opened = inputter.execute(CommandParser.parseCommand("please open the Shop app"), overlay)

        assertEquals("Opened Shop", (opened as TaskDone).message)
        assertEquals("com.example.shop", shadowOf(overlay).nextStartedActivity.component!!.packageName)
        // A name with no launcher match fails rather than opening another app.
        assertTrue(inputter.execute(CommandParser.parseCommand("open Nowhere"), overlay) is TaskFailed)
    }

    @Test
    fun textIsTypedIntoTheTargetOrWithRefindIntoTheFocusedField() = runBlocking {
        val service = connect(
            node("android.widget.FrameLayout", children = listOf(
                node("android.widget.EditText", hint = "Message", editable = true, focused = true),
                node("android.widget.Button", text = "Send", clickable = true),
            )),
        )
        val inputter = service.inputter
        // The snapshot id is what NodeTarget ties a target to.
        val first = service.snapshots.find(true, false, null)!!
        val box = NodeTarget(first.focusedField().node.id, first.snapshotId)

        assertTrue(inputter.setText(box, false, "hello"))
        assertEquals(listOf("hello"), textsSet(service.nodeCache.nodesById[box.id]))
        assertTrue(inputter.clickNode(NodeTarget(first.nodes().single { it.text == "Send" }.id, first.snapshotId)))

        // A new snapshot makes targets from the first one stale.
        service.snapshots.find(true, false, null)
        assertFalse("the target's snapshot is gone", inputter.setText(box, false, "again"))
        // With refind true the stale target is resolved to the focused field again.
        assertTrue(inputter.setText(box, true, "again"))
        assertEquals("again", textsSet(service.nodeCache.nodesById[box.id]).last())
    }

    @Test
    fun refindFindsNothingWhenNoFieldHasFocus() = runBlocking {
        val service = connect(node("android.widget.FrameLayout", children = listOf(node("android.widget.EditText", editable = true))))
        // Snapshot id -1 matches no snapshot, so only refind could find a node, and with no
        // focused field it finds none.
        assertFalse(service.inputter.setText(NodeTarget(0, -1L), true, "hi"))
    }

    @Test
    fun commandParsingRules() {
        // "Please" is dropped and the rest is the contact, even when it holds "open".
        assertEquals("mom", (CommandParser.parseCommand("Please call mom") as CallAction).contact)
        assertEquals("the open house", (CommandParser.parseCommand("call the open house") as CallAction).contact)
        assertEquals("google", (CommandParser.parseCommand("open google") as OpenAppAction).app)
        val search = CommandParser.parseCommand("search for red shoes ") as WebSearchAction
        assertEquals("red shoes", search.query)
        assertFalse(search.shopping)
        // "the" and "app" are dropped around the name.
        assertEquals("Maps", (CommandParser.parseCommand("Open the Maps app") as OpenAppAction).app)
        // A command not at the start of the text yields NoAction.
        assertSame(NoAction.INSTANCE, CommandParser.parseCommand("hey, call mom"))

        // extractQuery keeps the first non-blank line and drops the "Query:" label, quotes and the
        // trailing dot.
        assertEquals("red shoes", CommandParser.extractQuery("\n  Query: \"red shoes\".\nsecond line"))
        // Text made only of quote and emphasis marks leaves an empty query.
        assertEquals("", CommandParser.extractQuery("\"'`*"))
        // Queries are cut to 120 characters.
        assertEquals(120, CommandParser.extractQuery("x".repeat(300)).length)
        assertEquals("https://www.google.com/search?q=red+shoes&tbm=shop", CommandParser.buildGoogleSearchUrl(" red shoes ", true))
        // The literal string "null" counts as empty; other values are trimmed.
        assertEquals("", CommandParser.optCleanString(JSONObject("{\"a\": \"null\"}"), "a"))
        assertEquals("x", CommandParser.optCleanString(JSONObject("{\"a\": \" x \"}"), "a"))
    }
}
