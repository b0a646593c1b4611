package dev.aim.apex.screencontext

import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NodeTarget

@RunWith(RobolectricTestRunner::class)
class ScreenContextTest {
    private val search = node("android.widget.EditText", text = "red shoes", editable = true, focused = true, hint = "Search")
    private val cart = node("android.widget.Button", text = "Add to cart", clickable = true)
    /**
     * Left out of normal reads; only a deep read includes it.
     */
    private val hidden = node("android.widget.TextView", text = "Hidden offer").apply { isVisibleToUser = false }
    private val root = node(
        "android.widget.FrameLayout",
        children = listOf(node("android.widget.TextView", text = "Red running shoes"), search, cart, hidden),
    )

    @Test
    fun theActiveWindowIsReadIntoTheSnapshotForPrompts() {
        val service = connect(root)
        assertSame(service, ApexAccessibilityService.instance)

        val snapshot = ApexAccessibilityService.instance!!.snapshots.find(false, false, null)!!

        assertEquals("com.example.shop", snapshot.appPackage)
        // Visible text joins node texts in tree order, one per line, skipping nodes without text
        // and the hidden node.
        assertEquals("Red running shoes\nred shoes\nAdd to cart", snapshot.visibleText)
        // The label comes from the hint while the node's text stays the typed value.
        assertEquals("Search", snapshot.focusedField().label)
        assertEquals("red shoes", snapshot.focusedField().node.text)
        assertEquals(listOf("android.widget.FrameLayout", "android.widget.TextView", "android.widget.EditText", "android.widget.Button"),
            snapshot.nodes().map { it.className })
        // focusKey is "snapshotId:nodeId"; the EditText is third in tree order, so its id is 2.
        assertEquals("${snapshot.snapshotId}:2", snapshot.focusKey())
    }

    @Test
    fun interactiveOnlyKeepsTheNodesThatCanBeActedOnAndDeepReadsHiddenOnes() {
        val finder = connect(root).snapshots
        // Interactive-only keeps just the editable field and the clickable button.
        assertEquals(listOf("red shoes", "Add to cart"), finder.find(true, false, null)!!.nodes().map { it.text })
        assertTrue(finder.find(false, true, null)!!.visibleText.endsWith("Hidden offer"))
    }

    @Test
    fun theNodeSearchFindsNothingWithoutAWindowOrForAGoneStaleOrUnknownNode() {
        // No active window gives no snapshot at all, not an empty one.
        assertNull(connect(null).snapshots.find(false, false, null))

        val finder = connect(root).snapshots
        val first = finder.find(true, false, null)!!
        val target = NodeTarget(first.focusedField().node.id, first.snapshotId)
        assertEquals("red shoes", finder.find(target)!!.text)
        // No node in that snapshot has id 99.
        assertNull(finder.find(NodeTarget(99, first.snapshotId)))

        finder.find(true, false, null)
        assertNull("a target from an older snapshot", finder.find(target))

        val fresh = finder.find(true, false, null)!!
        val id = fresh.focusedField().node.id
        // refresh returning false marks a node that has left the screen, so the lookup gives null.
        shadowOf(finder.nodeCache.nodesById[id]).setRefreshReturnValue(false)
        assertNull("a node no longer on screen", finder.find(NodeTarget(id, fresh.snapshotId)))
    }
}
