// Stand-in: kotlin.io's File.deleteRecursively under the name SpriteSheetLoader calls it by.
package unnamed

import java.io.File

object Counter2 {
    fun resetDirectory(dir: File) = dir.deleteRecursively()
}
