// Stands for androidx.datastore.core.DataStoreImpl, which the copied DataStore blocks (RetryFetch,
// SafeCallCoroutine, CounterEmitter, SuspendBlockCoroutine) call NoteStore. The store itself is the real
// preferences DataStore on [file]: data and edit hand on to it. The internals those blocks reach, which the
// real one keeps internal (its version counter, read connection and in-memory cache), are kept here.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NoteStore(val file: File) {
    private val job = SupervisorJob()
    private val real: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { file }

    /** The stored preferences, and again after each change. */
    val data: Flow<ErrorState> = real.data.map { ErrorState(it) }

    /** Changes the stored preferences in one write and returns them as saved. */
    suspend fun edit(transform: suspend (ErrorState) -> Unit): ErrorState =
        ErrorState(real.edit { transform(ErrorState(it)) })

    /** The storage connection; its read scope is a FileReadable on the store's file. */
    val store: Lazy<Connection> = lazy { Connection(file) }

    /** The in-memory cache of the last read value. */
    val ui = Cache()

    private val coordinator = Coordinator()

    /** The version coordinator. */
    fun counter(): Coordinator = coordinator

    /** readDataOrHandleCorruption: reads the file as it is now, with its hash and the current version. */
    suspend fun fetch(canRetry: Boolean): Any = RetryFetch(1, this, coordinator.count()).invoke(canRetry)

    /** Completes the store's job; it ends once its work has. */
    fun complete() {
        job.complete()
    }

    /** Ends the store, so another instance may open its file. */
    fun close() {
        job.cancel()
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
