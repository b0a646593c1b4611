// Stand-in for androidx.compose.animation.core.SnapSpec (snap()).
package unnamed;

public final class SnapSpec implements FloatAnimSpec {
}
