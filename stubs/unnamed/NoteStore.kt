// Stands for androidx.datastore.core.DataStoreImpl, which the copied DataStore blocks (RetryFetch,
// SafeCallCoroutine, CounterEmitter, SuspendBlockCoroutine) call NoteStore, with the members they reach
// that the real one keeps internal: its version, its read connection to the file and its in-memory cache.
// The app's preferences store itself is the real DataStore (PreferenceStores); this reads the same file.
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

class NoteStore(val file: File) {
    private val job = Job()

    /** The storage connection; its read scope is a FileReadable on the store's file. */
    val store: Lazy<Connection> = lazy { Connection(file) }

    /** The in-memory cache of the last value read. */
    val ui = Cache()

    private val coordinator = Coordinator()

    /** The version coordinator. */
    fun counter(): Coordinator = coordinator

    /** readDataOrHandleCorruption: the file as it is now, with its hash and the version. */
    suspend fun fetch(canRetry: Boolean): Any = RetryFetch(1, this, coordinator.count()).invoke(canRetry)

    /** Completes the store's job. */
    fun complete() {
        job.complete()
    }

    class Connection(val file: File) {
        suspend fun read(block: Attempt): ErrorState {
            val scope = FileReadable(file)
            try {
                return block.readData(scope)
            } finally {
                scope.close()
            }
        }
    }

    /** The version: holder.count counts the writes, count() reads it (getVersion). */
    class Coordinator {
        val holder: Coordinator get() = this
        val count = AtomicInteger(0)

        fun count(): Int = count.get()
    }

    /** tryUpdate: a value replaces the cached one only when its version is newer. */
    class Cache {
        var current: UiEvent? = null
            private set

        @Synchronized
        fun post(event: UiEvent): UiEvent {
            val cached = current
            if (cached == null || event.value > cached.value) current = event
            return current!!
        }
    }
}
