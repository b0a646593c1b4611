/*
 * Rebuilds a character's sprite sheet under the host's mutex. It decodes a source image, either a
 * saved source.png or a bundled drawable for three known names, and splits it at the given scale.
 * It then saves the atlas as sheet.png, clears the poses directory and the cached entry, and
 * updates any stored pack's size and scale. It returns the wrapped atlas with the split parts, or
 * null when there is no source.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dev.aim.apex.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class SpriteSheetLoader(
    val host: CharacterManager,
    val sheetName: String,
    val initialScale: Int
) : suspend (CoroutineScope) -> Pair<*, *>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<*, *>? {
        val file: File
        val loader: CharacterManager = host
        val mutex: Mutex = loader.mutex
        val name: String = sheetName
        val scale: Int = initialScale
        // The finally releases the lock on every exit, including the early null return.
        mutex.lock()
        return try {
            file = File(loader.characterDir(name), "source.png")
            val bitmap: Bitmap?
            bitmap = if (file.exists()) {
                BitmapFactory.decodeFile(file.getAbsolutePath())
            } else if (CandidateUtils.equal(name, "mochi")) {
                val resources: Resources = loader.context.getResources()
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // Decodes the drawable at its stored pixel size instead of scaling it for screen
                // density.
                options.inScaled = false
                BitmapFactory.decodeResource(resources, R.drawable.kitten_sheet, options)
            } else if (CandidateUtils.equal(name, "neon")) {
                loader.loadBitmap(R.drawable.apex_neon_sheet)
            } else if (CandidateUtils.equal(name, "aimi")) {
                loader.loadBitmap(R.drawable.aimi_character)
            } else {
                null
            }
            // Unknown names without source.png, or a failed decode, end here with nothing written.
            if (bitmap == null) {
                return null
            }
            val split: Pair<*, *> =
                CharacterManager.splitSheet(bitmap, scale)
            val atlas: Bitmap = split.first as Bitmap
            val parts = split.second as List<*>
            CharacterManager.saveBitmap(
                atlas,
                File(
                    loader.characterDir(name),
                    "sheet.png"
                )
            )
            // Old poses and the cached entry are cleared so nothing built from the previous sheet
            // is reused.
            File(
                loader.characterDir(name),
                "poses"
            ).deleteRecursively()
            loader.cache.remove(name)
            val oldPack: CharacterPack? = loader.findPack(name)
            // The pack is updated only if one exists; its width and height become the atlas size
            // and its scale the given one.
            if (oldPack != null) {
                loader.updatePack(
                    CharacterPack.copy(
                        oldPack,
                        null,
                        null,
                        atlas.getWidth(),
                        atlas.getHeight(),
                        null,
                        scale,
                        79
                    )
                )
            }
            // The source bitmap is recycled after splitting and saving and must not be used past
            // this point.
            bitmap.recycle()
            Pair(
                BitmapWrapper(atlas),
                parts
            )
        } finally {
            mutex.unlock(null)
        }
    }
}
