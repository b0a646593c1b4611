// Stand-in: Compose's LinearGradient brush (colours from a start to an end offset, packed as in Offset).
package unnamed

class GradientBrush(val colors: List<*>, val start: Long, val end: Long) : Brush
