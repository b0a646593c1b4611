package dev.aim.apex.screencontext

import android.accessibilityservice.AccessibilityService
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import dev.aim.apex.screencontext.Screens.onMain
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContextFlag
import unnamed.ImageContext
import unnamed.ScreenshotLookup
import unnamed.awaitScreenCapture

@RunWith(RobolectricTestRunner::class)
class ScreenshotTest {
    /** The gallery as MediaStore serves it: image rows and their files. */
    class Gallery : ContentProvider() {
        /**
         * An in-memory database; the file column holds the path openFile reads the image from.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, date_added INTEGER, relative_path TEXT, _display_name TEXT, file TEXT)")
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            db.query("images", projection, selection, args, null, null, sort)

        /**
         * The new row id is appended to the uri, as MediaStore does on insert.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("images", null, values).toString())

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val path = db.rawQuery("SELECT file FROM images WHERE _id = ?", arrayOf(uri.lastPathSegment)).use { it.moveToFirst(); it.getString(0) }
            return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theServiceCapturesTheScreenAndTheBytesReachThePrompt() = onMain {
        val service = connect(node("android.widget.FrameLayout", text = "Order summary"))

        // true asks for the capture; the pair is the JPEG bytes and an error text.
        val (jpeg, error) = awaitScreenCapture(true, service.capture, service)!!.toPair()

        assertNull(error)
        val bitmap = BitmapFactory.decodeByteArray(jpeg as ByteArray, 0, jpeg.size)
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        // The capture is full-screen: its size equals the display's.
        assertEquals(screen.widthPixels to screen.heightPixels, bitmap.width to bitmap.height)
        val snapshot = service.snapshots.find(false, false, null)!!.withScreenshot(jpeg)
        assertTrue(snapshot.attachments.contains(ContextFlag.SCREENSHOT))
        assertArrayEquals(jpeg, snapshot.screenshot)
    }

    @Test
    fun aFailedOrHiddenCaptureGivesNoBytes() = onMain {
        val service = connect(node("android.widget.FrameLayout"))
        // false gives neither bytes nor an error.
        assertEquals(null to null, awaitScreenCapture(false, service.capture, service)!!.toPair())

        // An internal capture error gives a retry message and no bytes.
        shadowOf(service).setTakeScreenshotErrorCode(AccessibilityService.ERROR_TAKE_SCREENSHOT_INTERNAL_ERROR)
        assertEquals(null to "Couldn't take a screenshot. Tap Retry.", awaitScreenCapture(true, service.capture, service)!!.toPair())
    }

    @Test
    fun aScreenshotSavedToTheGalleryIsFoundAgain() = onMain {
        val service = connect(node("android.widget.FrameLayout"))
        // The system's global screenshot action saves the image, not this app.
        assertTrue("saved by the system", service.inputter.takeScreenshot())
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT), shadowOf(service).globalActionsPerformed)

        val app = RuntimeEnvironment.getApplication()
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val now = System.currentTimeMillis() / 1000
        fun add(name: String, dir: String, secondsAgo: Long) {
            val file = File(app.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            gallery.insert(Uri.parse("content://media/external/images/media"), ContentValues().apply {
                put("date_added", now - secondsAgo)
                put("relative_path", dir)
                put("_display_name", name)
                put("file", file.path)
            })
        }
        // Only the second image is a recent screenshot: the first is 120 s old, and cat.jpg is
        // neither in Screenshots/ nor named as one.
        add("Screenshot_old.png", "Pictures/Screenshots/", 120)
        add("Screenshot_20261212.png", "Pictures/Screenshots/", 5)
        add("cat.jpg", "Pictures/", 1)
        val lookup = ScreenshotLookup(ImageContext(app), 60_000)

        // Without the image read permission the lookup gives null.
        assertNull("without the read permission", lookup())
        shadowOf(app).grantPermissions(ImageContext.PERMISSION)
        val found = lookup()!!

        assertEquals("Screenshot you just took", found.label)
        // FF D8 starts a JPEG: the stored PNG comes back re-encoded.
        assertEquals(0xFF.toByte() to 0xD8.toByte(), found.bytes[0] to found.bytes[1])
    }
}
