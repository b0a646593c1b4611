package unnamed

import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

/**
 * The screenshots saved in the gallery, matched as ScreenshotLookup matches them (path containing
 * "Screenshot" or name starting with it), each named by its content URI.
 */
class ShotStore(private val cx: ImageContext) {
    /** The screenshots' URIs, newest first; none without the read permission. */
    fun getAll(): List<String> {
        // Without the read grant the list is empty instead of the query failing.
        if (cx.appContext.checkSelfPermission(ImageContext.PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Either clause matches: the relative path contains Screenshot anywhere, or the file name
        // starts with it. SQLite LIKE ignores ASCII case.
        val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ? OR ${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?"
        // A null cursor gives an empty list. use closes the cursor after the URIs are read.
        return cx.appContext.contentResolver
            .query(collection, arrayOf(MediaStore.Images.Media._ID), selection, arrayOf("%Screenshot%", "Screenshot%"), "${MediaStore.Images.Media.DATE_ADDED} DESC")
            ?.use { cursor ->
                List(cursor.count) { cursor.moveToPosition(it); ContentUris.withAppendedId(collection, cursor.getLong(0)).toString() }
            }
            .orEmpty()
    }

    fun delete(uri: String) {
        cx.appContext.contentResolver.delete(Uri.parse(uri), null, null)
    }
}
