// kotlinx.coroutines' Channel and its Channel(capacity, onBufferOverflow, onUndeliveredElement) factory (create
// with its defaults mask) under the names the code uses.
package unnamed

import kotlinx.coroutines.channels.Channel

typealias EventChannel = Channel<Any?>

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: ((Any?) -> Unit)?): EventChannel = Channel(capacity, onUndeliveredElement = onUndelivered)
}
