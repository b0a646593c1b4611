/*
 * Turns an image picked by URI into a stored character. It decodes the image, splits it into a
 * sheet and pose frames, and asks the vision client to label the poses. When labeling fails or
 * yields no match, it falls back to a fixed frame order. The files and profile are then saved, the
 * character is made active and the manager is refreshed, all under the manager's mutex. Only after
 * that are the bitmaps recycled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.sync.withLock

/** Imports a character sheet image from [uri] as a new character named [label]. */
class ImportSheetJob(private val importer: CharacterManager, private val uri: Uri, private val label: String) {
    /**
     * Returns the Result from runCatching itself, holding either an ImportResult or the thrown
     * error, so callers must unwrap it rather than expect the ImportResult directly.
     */
    suspend fun run(): Any {
        val raw = runCatching {
            importer.ensureLoaded()
            val source = ImageDecoder.createSource(importer.context.contentResolver, uri)
            val original = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }.copy(Bitmap.Config.ARGB_8888, false)
            val (sheet, poses) = CharacterManager.splitSheet(original, 30)
            // Pose labels from the vision client; any failure falls back to the fixed orders below.
            val labels = if (poses.size <= 1) null else runCatching {
                // Caps the longer side at 1024 before upload: a 2048x1536 image gets scale 0.5 and
                // is sent as 1024x768, while an 800x600 image keeps scale 1 and is compressed as
                // is.
                val scale = min(1.0f, 1024.0f / max(original.width, original.height))
                val scaled = if (scale < 1.0f) {
                    Bitmap.createScaledBitmap(original, (original.width * scale).toInt(), (original.height * scale).toInt(), true)
                } else {
                    original
                }
                val stream = ByteArrayOutputStream()
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                val bytes = stream.toByteArray()
                importer.client.labelPoses(bytes, poses, original.width, original.height)
            }.getOrNull()
            val matched = labels?.takeIf { it.isNotEmpty() }?.let { importer.posesFromLabels(it, poses) }
            val poseMap = matched
                ?: if ((null as String?) != "mochi" && poses.size != 10) AiMiHelpers.framesInPoseOrder(poses) else AiMiHelpers.framesByLegacyIndex(poses)
            val id = "c" + System.currentTimeMillis().toString(36)
            importer.mutex.withLock {
                importer.characterDir(id).mkdirs()
                CharacterManager.savePng(original, File(importer.characterDir(id), "source.png"))
                CharacterManager.savePng(sheet, File(importer.characterDir(id), "sheet.png"))
                importer.saveCharacter(
                    CharacterProfile(id, label, "Calm, precise and friendly. Gets to the point.", false, sheet.width,
                        sheet.height, poseMap, 30)
                )
                importer.setActive(id)
                importer.refresh()
            }
            original.recycle()
            sheet.recycle()
            // Describes the fallback order for the result only when labels did not match; a
            // labeled import reports null here and a true matched flag.
            val order = if (matched == null) {
                val count = poses.size
                if ((null as String?) == "mochi" || count == 10) "the 10-sticker (v1) order"
                else if (count == 1) "one image for every pose"
                else "the 12-pose sheet order"
            } else {
                null
            }
            ImportResult(poses.size, id, order, matched != null)
        }
        val err = raw.exceptionOrNull()
        if (err != null) Log.w("APEX/Character", "Import failed (${err.javaClass.simpleName})")
        return raw
    }
}
