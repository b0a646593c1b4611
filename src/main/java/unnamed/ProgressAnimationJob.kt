package unnamed

/**
 * Animates from 0 to the distance for the delta, starting at zero velocity.
 */
fun settleTask(tracker: DraggableState, delta: Long, listener: AnimationSpec): suspend ProgressState.() -> Unit = {
    val distance = tracker.distanceOf(delta)
    val update = ProgressUpdate(listener, tracker, this, 4)
    val spec = SpecSupport.spring()
    val converter = Converters.FLOAT
    val velocity = AnimationVector1D(0f)
    val animation = TargetAnimation(spec, converter, 0f, distance, velocity)
    // animates from 0 to the distance and reports each frame to the update
    AnimationSupport.runAnimation(AnimationProgress(converter, 0f, velocity), animation, Long.MIN_VALUE, FrameCallback(update))
}
