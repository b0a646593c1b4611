package unnamed

import android.graphics.Rect

/** The screen the overlay lays out on (the code also calls it the service's geometry and ScreenLayout): its size and the area free of system bars. */
class DisplayInfo(@JvmField val usableArea: Rect, @JvmField val width: Int, @JvmField val height: Int) {
    /**
     * This is the same Rect as usableArea, not a copy.
     */
    val area: Rect get() = usableArea
}
