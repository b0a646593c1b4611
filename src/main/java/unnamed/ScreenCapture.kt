package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.aim.apex.screencontext.ApexAccessibilityService
import java.io.ByteArrayOutputStream

/** Takes screenshots through the accessibility service as JPEG bytes for the prompt. */
class ScreenCapture(@JvmField val context: Context) {
    /**
     * Volatile, so a read on another thread sees the latest write.
     */
    @Volatile
    var lastError: String? = null

    /** The screen as JPEG bytes, or null (lastError says why). */
    suspend fun captureScreen(service: ApexAccessibilityService?): Any? {
        // service must not be null here. A null bitmap means the screenshot could not be taken.
        val bitmap = ScreenshotCoroutine(this, service!!, 2).invokeSuspend() as Bitmap?
        if (bitmap == null) {
            lastError = "Couldn't take a screenshot. Tap Retry."
            return null
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // Recycled once compressed, so the bitmap must not be touched after this.
        bitmap.recycle()
        // Cleared on success, so requestCapture reports no error left over from an earlier
        // failure.
        lastError = null
        return out.toByteArray()
    }

    /** (JPEG bytes, null) or (null, the error). */
    suspend fun requestCapture(service: ApexAccessibilityService): CountryDialCode? {
        val jpeg = ScreenshotCoroutine(this, service, 0).invokeSuspend() as ByteArray?
        return CountryDialCode(jpeg, if (jpeg == null) lastError else null)
    }

    /** The screen as (JPEG bytes, null), or (null, why not) when screen understanding is off. */
    suspend fun capture(): Pair<ByteArray?, String?> =
        ApexAccessibilityService.instance?.let { requestCapture(it) }?.let { it.first as ByteArray? to it.second as String? }
            ?: (null to "Turn on screen understanding to attach a screenshot.")
}
