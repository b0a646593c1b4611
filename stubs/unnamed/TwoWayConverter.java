// Stand-in for Compose animation-core's TwoWayConverter: a value to its AnimationVector and back.
package unnamed;

public interface TwoWayConverter {
    AnimationVector convertToVector(Object value);

    Object convertFromVector(AnimationVector vector);
}
