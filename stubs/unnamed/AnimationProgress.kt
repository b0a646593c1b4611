// Plain stand-in for Compose animation-core's AnimationState: the value and velocity an animation has reached,
// its last frame's time and whether it runs (clearing isRunning in a frame callback cancels it).
package unnamed

class AnimationProgress(val typeConverter: TwoWayConverter, @JvmField var value: Any?, @JvmField var velocityVector: AnimationVector) {
    @JvmField
    var lastFrameTimeNanos = Long.MIN_VALUE

    @JvmField
    var isRunning = false

    val velocity: Any? get() = typeConverter.convertFromVector(velocityVector)
}
