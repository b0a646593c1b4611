// Stand-in for Compose foundation's Selectable: its selectable id and the coordinates it is laid out at.
package unnamed

class Selectable(@JvmField val id: Long, @JvmField var coordinates: Coordinates? = null)
