/*
 * Runs suspending blocks under one Mutex. withMutex waits for the lock and releases it in finally
 * whatever the block does. tryLockAndRun tries once without waiting, passes whether it got the
 * lock to the block, and unlocks only if it did. count reads counter's target as an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class Counter(s: String) {
    val mutex: Mutex
    val counter: TypedWrapper
    val scope: ChannelFlow
    val count: Int?
        get() = (counter.target as AtomicInteger).get()

    suspend fun <T> withMutex(
        block: suspend () -> T
    ): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> tryLockAndRun(
        block: suspend (Boolean) -> T
    ): T {
        val locked: Boolean = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    init {
        mutex = Mutex()
        counter = TypedWrapper(
            5.toByte()
        )
        scope =
            ChannelFlow(FlowSource(2, null, 1.toByte()), 1.toByte())
    }
}
