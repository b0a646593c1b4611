// One name for two things. androidx.datastore.core.DataStore in its compiled form (updateData(transform,
// continuation) and its data flow), as TypedWrapper implements it; and a merged class of Compose internals
// the code builds by variant: 18 = MouseWheelScrollingLogic's velocity tracker (one VelocityTracker1D per axis),
// 26 = a Saver (save, restore). A class, so both can be built; only TypedWrapper answers runBlock and source.
package unnamed

import kotlin.coroutines.Continuation

open class FlowChannel() {
    @JvmField
    var variant: Byte = -1

    @JvmField
    var xTracker: Any? = null

    @JvmField
    var yTracker: Any? = null

    @JvmField
    var save: Any? = null

    @JvmField
    var restore: Any? = null

    constructor(variant: Byte) : this() {
        this.variant = variant
        if (variant.toInt() == 18) {
            xTracker = AxisVelocityTracker()
            yTracker = AxisVelocityTracker()
        }
    }

    constructor(save: Any?, restore: Any?, variant: Byte) : this() {
        this.variant = variant
        this.save = save
        this.restore = restore
    }

    open fun runBlock(block: TwoArgFunction, step: Continuation<Any?>): Any? = throw UnsupportedOperationException("not a DataStore")

    open fun source(): ValueFlow = throw UnsupportedOperationException("not a DataStore")
}
