package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the system clipboard. */
class Clipboard(private val context: Context) {
    fun copy(text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; pasting gives the plain text.
        manager.setPrimaryClip(ClipData.newPlainText("APEX", text))
    }
}
