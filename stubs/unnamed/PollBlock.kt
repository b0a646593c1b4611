// Merged Function0 lambdas; variant 20 is channel.tryReceive().getOrNull() (the next queued element or null).
package unnamed

import kotlinx.coroutines.channels.Channel

class PollBlock(private val target: Any?, private val variant: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (variant.toInt()) {
        20 -> (target as Channel<Any?>).tryReceive().getOrNull()
        else -> throw IllegalStateException("no variant $variant")
    }
}
