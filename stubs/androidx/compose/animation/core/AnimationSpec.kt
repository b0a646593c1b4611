// Plain stand-in for Compose animation-core's specs (the code's calls can't reach the real Compose; see
// README): tween and spring, with the members OverlayAnimator runs them by.
package androidx.compose.animation.core

/**
 * Unlike Compose's AnimationSpec, this declares no vectorize member.
 */
interface AnimationSpec<T>

open class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T>

open class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)
