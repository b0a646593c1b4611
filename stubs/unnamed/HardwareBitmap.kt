// Stand-in for Bitmap.wrapHardwareBuffer where no graphics memory backs the screen (Robolectric hosts
// the service and has no screen to capture): the platform's wrap when it gives a bitmap, otherwise a
// plain (blank) software bitmap of the display's size.
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.hardware.HardwareBuffer

object HardwareBitmap {
    @JvmStatic
    fun wrap(buffer: HardwareBuffer, colorSpace: ColorSpace?): Bitmap? =
        runCatching { Bitmap.wrapHardwareBuffer(buffer, colorSpace) }.getOrNull()
            ?: Resources.getSystem().displayMetrics.let { Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888) }
}
