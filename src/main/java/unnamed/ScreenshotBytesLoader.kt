package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/** Reads an image from the gallery as JPEG bytes; null when it can't be read. */
class ScreenshotBytesLoader(private val cx: ImageContext, private val uri: Uri) {
    fun invoke(): ByteArray? = runCatching {
        // return null leaves invoke at once when the stream can't be opened or decoded.
        val bitmap = cx.appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        val out = ByteArrayOutputStream()
        // Any source format is re-encoded as JPEG at quality 80, the same as ScreenCapture.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        out.toByteArray()
    }.getOrNull()
}
