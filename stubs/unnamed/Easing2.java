// Stand-in for androidx.compose.animation.core.TwoWayConverter (a value to and from an animation vector).
package unnamed;

public interface Easing2 {
}
