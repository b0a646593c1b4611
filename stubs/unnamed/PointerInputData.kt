// Plain stand-in for Compose's PointerInputChangeEventProducer.PointerInputData: what is kept of a pressed
// pointer for the next event (its time, screen position and pressed state).
package unnamed

class PointerInputData(@JvmField val time: Long, @JvmField val position: Long, @JvmField val pressed: Boolean)
