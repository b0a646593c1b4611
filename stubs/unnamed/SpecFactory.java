// Stand-in for androidx.compose.animation.core.AnimationSpec: vectorize(converter).
package unnamed;

public interface SpecFactory {
    VectorSpec create(TwoWayConverter converter);
}
