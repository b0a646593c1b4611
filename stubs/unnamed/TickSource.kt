// Stand-in for the time source a type-10 TypedWrapper's TickHolder is built with (its only use,
// TickHolder(TickSource.DEFAULT), doesn't tell the library class): DEFAULT is kotlin.time's monotonic source.
package unnamed

import kotlin.time.TimeSource

interface TickSource : TimeSource {
    companion object {
        @JvmField
        val DEFAULT: TickSource = object : TickSource, TimeSource by TimeSource.Monotonic {}
    }
}
