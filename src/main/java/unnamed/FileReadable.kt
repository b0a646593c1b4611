/*
 * Wraps a File as a ResourceHandle whose close only sets a flag, while readFile checks that flag
 * and then reads the whole file through StreamReader.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileReadable(
    val file: File,
) : ResourceHandle {
    /**
     * AtomicBoolean lets a close on one thread be seen by a readFile on another.
     */
    val isClosed = AtomicBoolean(false)

    final override fun close() {
        isClosed.set(true)
    }

    companion object {
        suspend fun readFile(readable: FileReadable): ErrorState {
            // Reading after close() throws IllegalStateException from check, before the file is
            // opened.
            check(!readable.isClosed.get()) { "This scope has already been closed." }

            return try {
                FileInputStream(readable.file).use { StreamReader.read(it) }
            } catch (e: FileNotFoundException) {
                // a missing file yields an empty result; an existing one is opened again
                if (readable.file.exists()) {
                    FileInputStream(readable.file).use { StreamReader.read(it) }
                } else {
                    ErrorState(true)
                }
            }
        }
    }
}
