// Stand-in for the holder a type-10 TypedWrapper wraps (built only as TickHolder(TickSource.DEFAULT), which
// doesn't tell the library class): it keeps the time source it is given.
package unnamed

class TickHolder(@JvmField val source: TickSource)
