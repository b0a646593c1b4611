// kotlinx.coroutines.flow's flow { } builder (SafeFlow) over a block the code gives as a FlowSource.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChannelFlow(block: FlowSource, variant: Byte) : Flow<Any?> by flow({ block.emitTo(this) })
