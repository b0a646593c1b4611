// Stand-in: kotlin.io's File.deleteRecursively under the name CacheEntryLoader calls it by.
package unnamed

import java.io.File

object StorageUtils {
    fun deleteTree(dir: File) = dir.deleteRecursively()
}
