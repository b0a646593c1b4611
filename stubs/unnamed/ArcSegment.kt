// Plain stand-in for Compose animation-core's ArcSpline.Arc (see README): one segment of an arc spline, from
// (x1, y1) at time1 to (x2, y2) at time2, in the mode ArcSpline picked (1 or 2 starting vertical or
// horizontal, 3 linear, 4 and 5 the fixed arc directions).
package unnamed

class ArcSegment(
    val mode: Int,
    val time1: Float,
    val time2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
)
