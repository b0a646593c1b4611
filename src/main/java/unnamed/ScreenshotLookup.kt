package unnamed

import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Newest image on the device whose name or path looks like a screenshot, added
// within the last `windowMillis`. Newest-first, so only the first row is read.
// A miss, a failed query or a missing permission is silent: the result is null.
internal class ScreenshotLookup(
    private val cx: ImageContext,
    windowMillis: Long,
) {
    // Length of the look-back window in milliseconds, kept as an Int.
    private val windowMillis = windowMillis.toInt()

    suspend operator fun invoke(): LabeledJpeg? {
        // Without the read permission the query is skipped entirely rather than attempted and
        // caught.
        if (cx.appContext.checkSelfPermission(ImageContext.PERMISSION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val uri =
            runCatching {
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED)
                // A row matches when either its relative path contains "Screenshot" anywhere or
                // its display name starts with it, since both LIKE clauses are joined by OR.
                val selection = "${MediaStore.Images.Media.DATE_ADDED} >= ? AND " +
                    "(${MediaStore.Images.Media.RELATIVE_PATH} LIKE ? OR " +
                    "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?)"
                // DATE_ADDED is stored in seconds, so the cutoff is computed in milliseconds and
                // then divided by 1000; a window of 60000 ms selects rows added at or after
                // now/1000 - 60.
                val args = arrayOf(((System.currentTimeMillis() - windowMillis) / 1000L).toString(), "%Screenshot%", "Screenshot%")
                val sort = "${MediaStore.Images.Media.DATE_ADDED} DESC"
                cx.appContext.contentResolver
                    .query(collection, projection, selection, args, sort)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) ContentUris.withAppendedId(collection, cursor.getLong(0)) else null
                    }
            }.onFailure { Log.w("APEX/Images", "screenshot query failed (${it.javaClass.simpleName})") }
                .getOrNull()
                ?: return null
        val jpeg =
            withContext(Dispatchers.IO) {
                // The byte loading runs on the IO dispatcher; a null result from the loader makes
                // the whole lookup return null.
                ScreenshotBytesLoader(cx, uri).invoke()
            } ?: return null
        return LabeledJpeg(jpeg, "Screenshot you just took")
    }
}
