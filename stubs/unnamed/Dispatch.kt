// emoji2's EmojiCompat.ListenerDispatcher (package-private there): tells each callback that loading succeeded
// (state 1, EmojiCompat.LOAD_STATE_SUCCEEDED) or failed with throwable.
package unnamed

import androidx.emoji2.text.EmojiCompat

class Dispatch(
    private val callbacks: Collection<EmojiCompat.InitCallback>,
    private val state: Int,
    private val throwable: Throwable?,
) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (state == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized()
            } else {
                callback.onFailed(throwable)
            }
        }
    }
}
