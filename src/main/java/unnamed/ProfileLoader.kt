package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile: with no saved state (load) the stored text fills [text]; with one (save, SuspendTask's default phase) the
 * text is stored, encrypted, and [saved] set.
 */
class ProfileLoader(private val holder: AppContainer, private val text: MutableState<Any?>, private val saved: MutableState<Any?>?, completion: Any?) :
    SuspendBlock(null), suspend (CoroutineScope) -> Unit {
    constructor(holder: AppContainer, text: MutableState<Any?>, completion: Any?) : this(holder, text, null, completion)

    override fun invokeSuspend(value: Any?): Any? = Unit

    override suspend fun invoke(scope: CoroutineScope) {
        if (saved == null) {
            // The store is read on the IO dispatcher; a missing profile becomes empty text.
            text.value = withContext(Dispatchers.IO) { holder.secrets.get(KeyType.USER_PROFILE) } ?: ""
        } else {
            // The cast throws if text holds anything but a String, before anything is stored.
            val profile = text.value as String
            withContext(Dispatchers.IO) { holder.secrets.put(KeyType.USER_PROFILE, profile) }
            // Set only after put returns, so saved does not become true when the write throws.
            saved.value = true
        }
    }
}
