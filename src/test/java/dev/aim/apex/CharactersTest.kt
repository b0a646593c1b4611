package dev.aim.apex

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CharacterManager
import unnamed.CharacterPack
import unnamed.DragAction
import unnamed.FrameEditor
import unnamed.ImportResult
import unnamed.ImportSheetJob
import unnamed.ModelApiServer
import unnamed.PackCodec
import unnamed.PixelRect
import unnamed.PoseType
import unnamed.SaveOverlayFrames
import unnamed.SnapshotState
import unnamed.SpriteSheetLoader
import unnamed.removeEntryTask

/** Character packs through the container's character manager, sheets made here as PNG files. */
@RunWith(RobolectricTestRunner::class)
class CharactersTest {
    private lateinit var server: ModelApiServer
    private lateinit var app: ApexApplication
    private lateinit var chars: CharacterManager
    private val red = PixelRect(10, 10, 30, 30)
    private val green = PixelRect(50, 10, 70, 30)
    private val blue = PixelRect(90, 10, 110, 30)

    @Before
    fun setUp() {
        server = ModelApiServer()
        app = startApp(server)
        Robolectric.setupContentProvider(Picked::class.java, "dev.aim.apex.picked")
        chars = app.container.characters
        // Characters and stickers are the same manager object.
        assertSame(chars, app.container.stickers)
        chars.ensureLoaded()
    }

    @After
    fun tearDown() = server.close()

    /** A white (or [background]) 120x60 PNG with the given coloured boxes, as a picked image's Uri. */
    private fun sheet(vararg boxes: Pair<PixelRect, Int>, background: Int = Color.WHITE): Uri {
        val bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(background) }
        for ((r, color) in boxes) for (x in r.left until r.right) for (y in r.top until r.bottom) bitmap.setPixel(x, y, color)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return picked(png)
    }

    /** A picked image: a content Uri the app's content resolver opens. */
    private fun picked(bytes: ByteArray) = Uri.parse("content://dev.aim.apex.picked/${System.nanoTime()}").also {
        shadowOf(app.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() }
    }

    /**
     * This is a getter, so each use registers a new Uri with fresh bytes.
     */
    private val three get() = sheet(red to Color.RED, green to Color.GREEN, blue to Color.BLUE)

    @Suppress("UNCHECKED_CAST")
    private fun import(uri: Uri) = runBlocking { ImportSheetJob(chars, uri, "Robo").run() as Result<ImportResult> }

    @Test
    fun builtInPacksAndTheActiveOne() {
        // The built-in packs always come first, in this order.
        assertEquals(listOf("aimi", "neon", "apex", "mochi"), chars.packs.map { it.id })
        assertEquals(listOf("AiMi", "AiMi Neon", "AiMi Classic", "Mochi"), chars.packs.map { it.name })
        assertTrue(chars.packs[0].personality.startsWith("AiMi: curious, helpful and smart."))
        assertEquals(64, chars.findPack("mochi")!!.sheetW)
        assertTrue(File(chars.characterDir("neon"), "sheet.png").exists())
        assertEquals("aimi", chars.state.value.profile.id)
        chars.setActive("neon")
        // The current pack is read after refresh.
        chars.refresh()
        assertEquals("neon", chars.state.value.current.id)
    }

    @Test
    fun importLabelsPosesWithTheModel() {
        val result = import(three).getOrThrow()
        assertEquals(3, result.stickers)
        assertTrue(result.aiAssigned)
        assertNull(result.layout)
        val pack = chars.findPack(result.id)!!
        // The model's labels map red to HELLO, green to DONE and blue to BIDDING.
        assertEquals(mapOf(PoseType.HELLO to red, PoseType.DONE to green, PoseType.BIDDING to blue), pack.frames)
        assertEquals("Robo", pack.name)
        // Strength 30 is used when none is given.
        assertEquals(30, pack.bgStrength)
        assertTrue(File(chars.characterDir(result.id), "source.png").exists() && File(chars.characterDir(result.id), "sheet.png").exists())
        assertEquals(result.id, chars.state.value.profile.id)
        // Labelling sends a single request with the image inline and the sticker count.
        val sent = server.received.single().body.toString()
        assertTrue(sent.contains("inline_data") && sent.contains("3 stickers"))
        // An image that can't be read ends in the job's failure.
        assertTrue(import(Uri.parse("content://dev.aim.apex.picked/gone")).isFailure)
    }

    @Test
    fun labellingFallsBackToTheSheetOrder() {
        // A single sticker needs no labelling: it is used for every pose and no request is made.
        val one = import(sheet(red to Color.RED)).getOrThrow()
        assertEquals(ImportResult(1, one.id, "one image for every pose", false), one)
        assertTrue(server.received.isEmpty())
        // Five 400s make labelling fail, yet the import still succeeds using the 12-pose order, so
        // the second box, green, becomes DONE.
        server.failNext(400, 5)
        val failed = import(three).getOrThrow()
        assertEquals("the 12-pose sheet order", failed.layout)
        assertFalse(failed.aiAssigned)
        assertEquals(green, chars.findPack(failed.id)!!.frames[PoseType.DONE])
    }

    @Test
    fun recutAtAnotherStrength() = runBlocking {
        val id = import(three).getOrThrow().id
        File(chars.characterDir(id), "poses").mkdirs()
        // A recut at strength 60 keeps three stickers, turns the white corner transparent, removes
        // the poses folder, saves the strength and keeps the frames.
        val (sheet, stickers) = SpriteSheetLoader(chars, id, 60).invoke(this)!!
        assertEquals(3, (stickers as List<*>).size)
        assertEquals(120, (sheet as unnamed.BitmapWrapper).bitmap.width)
        assertEquals(Color.TRANSPARENT, sheet.bitmap.getPixel(0, 0))
        assertFalse(File(chars.characterDir(id), "poses").exists())
        assertEquals(60, chars.findPack(id)!!.bgStrength)
        assertEquals(red, chars.findPack(id)!!.frames[PoseType.HELLO])
    }

    @Test
    fun higherStrengthRemovesMoreOfANearBackgroundColour() = runBlocking {
        // Grey at 225,225,225 is near white: at strength 5 it stays a sticker, and at 30 it is
        // removed as background.
        val id = import(sheet(red to Color.RED, green to Color.rgb(225, 225, 225))).getOrThrow().id
        assertEquals(2, (SpriteSheetLoader(chars, id, 5).invoke(this)!!.second as List<*>).size)
        assertEquals(1, (SpriteSheetLoader(chars, id, 30).invoke(this)!!.second as List<*>).size)
        // A transparent background takes nothing opaque with it, black included.
        assertEquals(2, import(sheet(red to Color.BLACK, green to Color.RED, background = Color.TRANSPARENT)).getOrThrow().stickers)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun adjustAndSaveFrames() = runBlocking {
        val id = import(three).getOrThrow().id
        // At scale 2, screen px are twice sheet px, so a press at (40,40) is sheet (20,20), inside
        // red; the drag moves red to (15,13,35,33).
        val editor = FrameEditor(chars.findPack(id)!!, 2f)
        editor.press(40f, 40f)
        assertEquals(DragAction.MOVE, editor.dragAction.value)
        editor.drag(10f, 6f)
        editor.release()
        // Sheet (35,33) is red's corner, and a (4,4) drag adds 2 px to its right and bottom.
        editor.press(70f, 66f)
        assertEquals(DragAction.RESIZE, editor.dragAction.value)
        editor.drag(4f, 4f)
        editor.release()
        // Sheet (60,20) lies inside green, so DONE is selected without a drag.
        editor.press(120f, 40f)
        assertEquals(PoseType.DONE, editor.selected)
        assertEquals(DragAction.NONE, editor.dragAction.value)
        val message = SnapshotState("") as MutableState<String>
        SaveOverlayFrames.saveFrames(chars, id, chars.findPack("apex")!!, editor, SnapshotState(40f) as MutableState<Float>, message)
        assertEquals("\u2713 Saved. The overlay uses the new frames.", message.value)
        assertEquals(PixelRect(15, 13, 37, 35), chars.findPack(id)!!.frames[PoseType.HELLO])
        assertEquals(40, chars.findPack(id)!!.bgStrength)
    }

    @Test
    fun deletePacks() = runBlocking {
        // Removing a built-in pack leaves it in place.
        withContext(Dispatchers.IO, removeEntryTask(chars, "apex"))
        assertTrue(chars.findPack("apex") != null)
        val id = import(three).getOrThrow().id
        // Deleting the active imported pack removes its folder and makes apex active.
        withContext(Dispatchers.IO, removeEntryTask(chars, id))
        assertFalse(chars.characterDir(id).exists())
        assertEquals("apex", chars.state.value.profile.id)
    }

    private fun pack(id: String) = CharacterPack(id, "Kept", "Calm.", false, 120, 60, mapOf(PoseType.HELLO to red, PoseType.READING to blue), 45)

    @Test
    fun packJsonReadsBack() = assertEquals(pack("p1"), PackCodec.read(JSONObject(pack("p1").toJson().toString())))

    @Test
    fun restoreFromBackupKeepsSafeIds() = runBlocking {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val items = JSONArray()
        // Only Ok_id-1 is restored; "../up" would leave the character folder, and the 41-character
        // id is rejected.
        for (id in listOf("Ok_id-1", "../up", "a".repeat(41))) {
            items.put(JSONObject().put("pack", pack(id).toJson()).put("sheet.png", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)))
        }
        SaveOverlayFrames.importCharacters(chars, JSONObject().put("characters", items).put("active", "Ok_id-1"))
        assertEquals(pack("Ok_id-1"), chars.findPack("Ok_id-1"))
        assertTrue(File(chars.characterDir("Ok_id-1"), "sheet.png").exists())
        assertEquals("Ok_id-1", chars.state.value.profile.id)
        assertEquals(listOf("aimi", "neon", "apex", "mochi", "Ok_id-1"), chars.packs.map { it.id })
        assertFalse(File(app.filesDir, "up").exists())
    }

    @Test
    fun overlayFramesFromTheActivePack() {
        import(three).getOrThrow()
        val hello = chars.state.value.frameFor(PoseType.HELLO)!!.bitmap
        // The frame is 20 px wide, cut from the 20x20 box.
        assertEquals(20, hello.width)
        assertEquals(Color.RED, hello.getPixel(5, 5))
        assertEquals(Color.BLUE, chars.state.value.frameFor(PoseType.BIDDING)!!.bitmap.getPixel(5, 5))
        // CONFIRM, which the model left unlabelled, still gets a frame, and here it is red.
        assertEquals(Color.RED, chars.state.value.frameFor(PoseType.CONFIRM)!!.bitmap.getPixel(0, 0))
    }
}

/** The provider of picked images: they open as streams (registered with the resolver), not as file descriptors. */
class Picked : ContentProvider() {
    override fun onCreate() = true
    /**
     * Opening as a file always fails, so the app must read through the registered stream.
     */
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: android.os.Bundle?) = throw FileNotFoundException("stream only")
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
