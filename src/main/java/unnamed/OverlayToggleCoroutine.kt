/*
 * Shows or hides the overlay by animating its visibility, starting or stopping the overlay
 * service, and waiting for a screen capture. animateOverlay chooses its spec from the direction
 * but takes its target from ChatState.visible, so state must hold a ChatState. awaitScreenCapture
 * returns an empty result when hiding.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.withTimeoutOrNull

suspend fun animateOverlay(show: Boolean, animator: OverlayAnimator, state: MutableState<Any?>) {
	val spec = if (show) {
		tween<Float>(durationMillis = 110)
	} else if ((state.value as ChatState).visible) {
		spring<Float>(dampingRatio = 0.82f, stiffness = 420f)
	} else {
		tween<Float>(durationMillis = 220, easing = FastOutSlowInEasing)
	}
	animator.animateTo(
		targetValue = if ((state.value as ChatState).visible) 1f else 0f,
		animationSpec = spec,
	)
}

suspend fun toggleOverlay(show: Boolean, holder: AppContainer, context: Context) {
	// The controller is told before the service starts or stops.
	holder.overlayController.dispatch(OverlayToggle(show))
	if (show) {
		ApexOverlayService.start(context)
	} else {
		context.stopService(Intent(context, ApexOverlayService::class.java))
	}
}

suspend fun awaitScreenCapture(
	show: Boolean,
	capture: ScreenCapture,
	service: ApexAccessibilityService,
): CountryDialCode? {
	if (!show) return CountryDialCode(null, null)
	// After 2000 ms the capture is given up, and lastError, if set, replaces the default message.
	return withTimeoutOrNull(2_000) {
		capture.requestCapture(service)
	} ?: CountryDialCode(null, capture.lastError ?: "The phone took too long to take it. Tap Retry.")
}
