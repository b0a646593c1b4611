// Compose animation-core's AnimationVector under the name Timeline (Animation) uses; AnimationVector is it.
package unnamed;

public interface FrameVector {
}
