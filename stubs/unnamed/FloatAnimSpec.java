// Stand-in for androidx.compose.animation.core.AnimationSpec<Float>.
package unnamed;

public interface FloatAnimSpec {
}
