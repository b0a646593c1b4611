/*
 * A marker interface that adds no members to an AnimationSpec over Object.
 */
package unnamed;

public interface CompositionHolder extends androidx.compose.animation.core.AnimationSpec<Object> {}
