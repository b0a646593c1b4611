// The run of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private there) on its loader
// thread: the real DefaultEmojiCompatConfig for the loader's context loads the emoji metadata on that thread and
// reports to the callback, and the thread is shut down once it has.
package unnamed

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

class LoadTask(
    private val loader: TypedWrapper,
    private val callback: AudioGraph,
    private val executor: ThreadPoolExecutor,
) : Runnable {
    override fun run() {
        try {
            val config = DefaultEmojiCompatConfig.create(loader.target as Context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            config.setLoadingExecutor(executor)
            // Config.getMetadataRepoLoader is protected, so the config's own loader is reached reflectively.
            val repoLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                .apply { isAccessible = true }
                .invoke(config) as EmojiCompat.MetadataRepoLoader
            repoLoader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo)
                    } finally {
                        executor.shutdown()
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    try {
                        callback.onFailed(throwable)
                    } finally {
                        executor.shutdown()
                    }
                }
            })
        } catch (error: Throwable) {
            callback.onFailed(error)
            executor.shutdown()
        }
    }
}
