// emoji2's EmojiCompat as its registerInitCallback reads itself (inlined into Compose's EmojiCompatStatus): the
// real EmojiCompat.get()'s load state, init lock, waiting callbacks and main handler; the last three are private
// there, so they are read reflectively.
package unnamed

import android.os.Handler
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.locks.ReadWriteLock

class LoaderRegistry private constructor(private val compat: EmojiCompat) {
    val lock = field("mInitLock") as ReadWriteLock

    @Suppress("UNCHECKED_CAST")
    val callbacks = field("mInitCallbacks") as MutableSet<EmojiCompat.InitCallback>

    val handler = field("mMainHandler") as Handler

    val state: Int
        get() = compat.loadState

    fun loadState(): Int = compat.loadState

    private fun field(name: String): Any? =
        EmojiCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(compat)

    companion object {
        @JvmStatic
        fun get(): LoaderRegistry = LoaderRegistry(EmojiCompat.get())
    }
}
