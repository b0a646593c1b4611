// The EmojiCompat.InitCallback Compose ui-text's EmojiCompatStatus registers while the emoji font loads: success
// sets the font-loaded state and settles the status's load state to true, failure settles it to false.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class Pending(private val fontLoaded: MutableState<Any?>, private val status: TypedWrapper) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        fontLoaded.value = true
        status.target = Done(true)
    }

    override fun onFailed(throwable: Throwable?) {
        status.target = Done(false)
    }
}
