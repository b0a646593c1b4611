package unnamed;

import android.animation.ValueAnimator;

/** The handle's tap pulse: sets its width scale from the animator and redraws it. */
public final class HandleScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private final OverlayHandleView view;

    public HandleScaleListener(OverlayHandleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce floats; an animator of any other value type makes this cast
        // throw.
        view.scale = (Float) animator.getAnimatedValue();
        // Without this, the new scale would wait for an unrelated redraw.
        view.invalidate();
    }
}
