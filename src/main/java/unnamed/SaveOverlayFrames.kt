/*
 * Persistence and mutual-exclusion routines for character packs. importCharacters rebuilds packs
 * and their image files from an export JSON while holding the host lock, then resets the pack
 * cache and reselects the active character. saveFrames loads the active pack on the IO dispatcher,
 * replaces its frames and strength, and saves it back. mutateExclusively makes a newer call cancel
 * the running one and serializes block runs through the guard's mutex.
 */
package unnamed

import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.roundToInt

object SaveOverlayFrames {

    suspend fun importCharacters(host: CharacterManager, packJson: JSONObject) {
        // Runs before the lock is taken.
        host.reloadPacks()
        host.lock.withLock {
            // A missing array imports nothing, but the cache is still cleared and the active
            // character reselected.
            val characters = packJson.optJSONArray("characters") ?: JSONArray()
            var i = 0
            while (i < characters.length()) {
                val item = characters.optJSONObject(i)
                if (item != null) {
                    // A missing "pack" key, or any read or conversion error, yields null and skips
                    // the item.
                    val pack = runCatching { PackCodec.toPack(PackCodec.read(item.getJSONObject("pack"))) }.getOrNull()
                    // The pack id becomes a directory name, so only safe ids are accepted
                    if (pack != null && Pattern.compile("[A-Za-z0-9_-]{1,40}").matcher(pack.id).matches()) {
                        host.packDir(pack.id).mkdirs()
                        host.writePack(pack)
                        for (name in listOf("sheet.png", "source.png")) {
                            // A missing, empty or undecodable image field leaves any existing file
                            // of that name untouched.
                            val encoded = item.optString(name).takeIf { it.isNotEmpty() } ?: continue
                            val bytes = runCatching { Base64.decode(encoded, Base64.NO_WRAP) }.getOrNull() ?: continue
                            FileOutputStream(File(host.packDir(pack.id), name)).use {
                                it.write(bytes)
                            }
                        }
                        // Cached poses of every imported pack are removed, so they are not reused
                        // with the new sheet.
                        File(host.packDir(pack.id), "poses").deleteRecursively()
                    }
                }
                i++
            }
            host.packFlow.clear()
            // Defaults to "apex" when the key is absent.
            val active = packJson.optString("active", "apex")
            host.selectCharacter(active)
            host.refresh()
        }
    }

    suspend fun saveFrames(
        host: CharacterManager,
        activeName: String,
        fallback: CharacterPack,
        editor: FrameEditor,
        frameRate: MutableState<Float>,
        resultState: MutableState<String>,
    ) {
        val loaded: CharacterPack? = withContext(Dispatchers.IO, PackLoadTask(host, activeName, null, 1.toByte()))
        // When no pack loads for activeName, fallback supplies every field except frames and
        // bgStrength (frameRate holds the strength slider's value).
        val updated = CharacterPack.copy(
            loaded ?: fallback, null, null, 0, 0,
            editor.currentSheet().frames,
            frameRate.value.roundToInt(), 54,
        )
        // The message is set only after the save returns, and is skipped if the save throws.
        withContext(Dispatchers.IO, PackSaveTask(host, updated, null))
        resultState.value = "\u2713 Saved. The overlay uses the new frames."
    }

    suspend fun <R> mutateExclusively(guard: MutationGuard, block: suspend () -> R): R = coroutineScope {
        // Cancelling this scope's Job cancels the running block, which is how a later caller
        // interrupts it.
        val mutation = ActiveMutation(coroutineContext[Job]!!)
        while (true) {
            val previous = guard.current.get()
            if (previous != null) {
                // Every mutation runs with the default priority
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compareAndSet fails if another caller swapped in first; the loop then rereads
            // and retries. The displaced mutation's job is cancelled only after this caller is
            // installed.
            if (guard.current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(MutationInterrupted("Mutation interrupted", 4.toByte()))
                break
            }
        }
        // The mutex makes the block wait until the interrupted block has left its own withLock.
        guard.mutex.withLock {
            try {
                block()
            } finally {
                // current is cleared only while it still holds this mutation. If a newer mutation
                // already replaced it, the loop exits without touching it.
                while (!guard.current.compareAndSet(mutation, null) && guard.current.get() === mutation) {
                }
            }
        }
    }
}
