package dev.aim.apex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHost
import unnamed.ModelApiServer
import unnamed.PixelRect
import unnamed.PoseType
import unnamed.UiNode
import unnamed.UiTree

/** The character screen and the frame screen, used from the launcher activity as a person would. */
@RunWith(RobolectricTestRunner::class)
class CharacterScreensTest {
    private val server = ModelApiServer()
    private val app = startApp(server)
    private val chars = app.container.characters
    /**
     * This registers the picked-image authority so the content Uris resolve.
     */
    private val picked = Robolectric.setupContentProvider(Picked::class.java, "dev.aim.apex.picked")
    /**
     * The activity opens on the character list.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { showCharacters() }

    @After
    fun tearDown() = server.close()

    private fun root(): UiNode = ComposeHost.find(activity.window.decorView)!!.root
    /**
     * This polls up to 100 times, 30 ms apart (about 3 s), idling the main looper each time; a
     * timeout fails with a dump of the whole UI tree.
     */
    private fun until(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(30)
        }
        throw AssertionError(UiTree.dump(root()))
    }
    /**
     * The row is the parent of the node carrying the name, so buttons can be found within one row.
     */
    private fun row(name: String) = UiTree.find(root(), name).parent
    private fun click(text: String, inRow: String? = null) {
        UiTree.click(if (inRow == null) root() else row(inRow), text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A white 120x60 PNG with red, green and blue boxes, picked through "Upload character". */
    private fun upload(readable: Boolean = true) {
        val bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Boxes of 20x20 px sit at x 10, 50 and 90 and y 10, matching the rects in CharactersTest.
        for ((i, color) in listOf(Color.RED, Color.GREEN, Color.BLUE).withIndex()) for (x in 10 + 40 * i until 30 + 40 * i) for (y in 10 until 30) bitmap.setPixel(x, y, color)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // nanoTime keeps each Uri unique, so a new upload never reuses an earlier registration.
        val uri = Uri.parse("content://dev.aim.apex.picked/${System.nanoTime()}")
        // An unreadable upload registers no stream, so its import must fail.
        if (readable) shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        click("Upload character")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun imported(): String {
        upload()
        until { UiTree.has(root(), "My character · active") }
        return chars.state.value.profile.id
    }

    @Test
    fun listAndUse() {
        for (name in listOf("AiMi · active", "AiMi Neon", "AiMi Classic", "Mochi")) assertTrue(UiTree.has(root(), name))
        click("Use", "AiMi Neon")
        assertTrue(UiTree.has(root(), "AiMi Neon · active"))
        assertEquals("neon", chars.state.value.profile.id)
        assertNotNull(chars.state.value.frameFor(PoseType.HELLO))
    }

    @Test
    fun uploadImportsThePickedSheet() {
        val id = imported()
        // The first box, red at 10..30, becomes the HELLO frame.
        assertEquals(PixelRect(10, 10, 30, 30), chars.findPack(id)!!.frames[PoseType.HELLO])
        assertTrue(UiTree.has(root(), "Imported 3 stickers."))
        upload(readable = false)
        until { UiTree.dump(root()).contains("Import failed (") }
    }

    @Test
    fun adjustFrames() {
        val id = imported()
        UiTree.click(row("My character · active"), "Adjust frames")
        while (!UiTree.has(root(), "Adjust frames · ")) shadowOf(Looper.getMainLooper()).runOneTask() // the load not done yet
        assertTrue(UiTree.has(root(), "Loading…"))
        until { UiTree.findByRole(root(), "Slider").isNotEmpty() }
        assertTrue(UiTree.has(root(), "Hello: waving, when AiMi opens"))
        // The first slider is set to 60, which is the strength asserted after the save.
        UiTree.slide(UiTree.findByRole(root(), "Slider")[0], 60f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UiTree.has(root(), "Background removal strength: 60%"))
        click("Re-cut & detect")
        until { UiTree.has(root(), "#3") }
        // Sheet order puts the boxes into the poses in turn; picking #3 then puts the blue box on
        // HELLO while DONE keeps green.
        click("Use all in order")
        assertTrue(UiTree.has(root(), "Assigned in sheet order"))
        click("#3")
        click("Save frames")
        until { UiTree.has(root(), "\u2713 Saved. The overlay uses the new frames.") }
        val pack = chars.findPack(id)!!
        assertEquals(PixelRect(90, 10, 110, 30), pack.frames[PoseType.HELLO])
        assertEquals(PixelRect(50, 10, 70, 30), pack.frames[PoseType.DONE])
        assertEquals(60, pack.bgStrength)
        // The overlay's HELLO frame is blue at (5,5), so saving refreshed the active character.
        assertEquals(Color.BLUE, chars.state.value.frameFor(PoseType.HELLO)!!.bitmap.getPixel(5, 5))
    }

    @Test
    fun editorPressRules() {
        val id = imported()
        click("Adjust frames", "My character · active")
        until { UiTree.findByRole(root(), "Image").isNotEmpty() }
        val editor = UiTree.findByRole(root(), "Image")[0]
        UiTree.drag(editor, 20f, 20f, 10f, 6f) // inside the box: moved
        UiTree.drag(editor, 40f, 36f, 5f, 5f) // near its corner: resized
        UiTree.drag(editor, 60f, 20f, 30f, 30f) // on another pose's box: that pose selected
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UiTree.has(root(), "Done: after an action worked"))
        click("Save frames")
        until { UiTree.has(root(), "\u2713 Saved. The overlay uses the new frames.") }
        // A move of (10,6) gives (20,16,40,36), and the resize at its corner by (5,5) gives
        // (20,16,45,41).
        assertEquals(PixelRect(20, 16, 45, 41), chars.findPack(id)!!.frames[PoseType.HELLO])
        assertEquals(PixelRect(50, 10, 70, 30), chars.findPack(id)!!.frames[PoseType.DONE])
    }

    @Test
    fun deleteAndBack() {
        val id = imported()
        // A built-in character cannot be deleted, so its button is disabled.
        assertFalse(UiTree.isEnabled(UiTree.find(row("AiMi Classic"), "Delete character")))
        click("Delete character", "My character · active")
        // Deleting the active character makes AiMi Classic active.
        until { UiTree.has(root(), "AiMi Classic · active") }
        assertFalse(chars.characterDir(id).exists())
        // Back from the frame screen returns to Characters, and back again returns to Settings.
        click("Adjust frames", "Mochi")
        click("Back")
        assertTrue(UiTree.has(root(), "Characters"))
        click("Back")
        assertTrue(UiTree.has(root(), "Settings"))
    }
}
