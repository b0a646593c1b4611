// kotlin's Ref.ObjectRef holding a Velocity (packed Long), under the name the code uses.
package unnamed

class AnimatedOffset {
    @JvmField
    var value: Long = 0L
}
