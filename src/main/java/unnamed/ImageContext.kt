package unnamed

import android.Manifest
import android.content.Context
import android.os.Build

/** What image lookups need: the app's context and the permission that lets it read the gallery. */
class ImageContext(@JvmField val appContext: Context) {
    companion object {
        /**
         * From API 33 images need their own media permission; older releases use the broad storage
         * read.
         */
        @JvmField
        val PERMISSION: String =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
