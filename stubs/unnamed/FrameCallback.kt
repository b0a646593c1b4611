// The frame block of Compose's animate(initial, target, velocity, spec, block): each frame's value and
// velocity handed to block(value, velocity).
package unnamed

class FrameCallback(private val update: (Any?, Any?) -> Any?) : (AnimationProgress) -> Unit {
    override fun invoke(state: AnimationProgress) {
        update(state.value, state.velocity)
    }
}
