/*
 * Draws a slim rounded handle pinned to the left or right edge of an overlay window and turns
 * touches on it into either a drag or a tap. Paint colours come from updatePaints, which combines
 * the ChatTheme with the dark flag; setTheme and setDark call it again and then redraw. A drag
 * starts once the pointer moves past touchSlop. While dragging, each move repositions the window
 * vertically through the service's handleParams and window manager. Release or cancel passes the
 * raw x to onHandleDropped. A tap without a drag runs performClick. That pulses the handle and,
 * while overlay permission is held, moves the controller state from COLLAPSED to EXPANDING.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import dev.aim.apex.R;
import dev.aim.apex.overlay.ApexOverlayService;

public final class OverlayHandleView extends View {
    public boolean dark;
    public final ApexOverlayService overlayService;
    public final Paint fillPaint;
    public final Paint linePaint;
    public final RectF rect;
    /**
     * Multiplies the drawn width in onDraw and starts at 1. performClick runs an animator over
     * 1.0, 1.2, 1.0 through a HandleScaleListener.
     */
    public float scale;
    public EdgeSide side;
    public final Paint strokePaint;
    public final float touchSlop;
    public ChatTheme theme;
    /**
     * Set only once the pointer has moved more than touchSlop since ACTION_DOWN. While it is set,
     * the handle draws 1.6 times wider, and release is treated as a drop, not a click.
     */
    public boolean dragging;
    public float touchDownX;
    public float touchDownY;
    public float visualHeightPx;
    public float visualWidthPx;

    /**
     * The first argument supplies resources and the content description string, and the second
     * receives the touch and click callbacks.
     */
    public OverlayHandleView(ApexOverlayService context, ApexOverlayService overlayService) {
        super(context);
        this.overlayService = overlayService;
        this.side = EdgeSide.RIGHT;
        // At density 2 the defaults below give a 20 px by 160 px handle and a 20 px slop.
        this.visualWidthPx = dpToPx(10.0f);
        this.visualHeightPx = dpToPx(80.0f);
        this.theme = ChatTheme.AIMI;
        this.touchSlop = dpToPx(10.0f);
        this.scale = 1.0f;
        this.rect = new RectF();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(dpToPx(1.0f));
        this.strokePaint = stroke;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setStrokeWidth(dpToPx(1.5f));
        this.linePaint = line;
        // A software layer is what setShadowLayer on the fill paint needs for the
        // shadow to draw on a plain shape.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setContentDescription(context.getString(R.string.cd_handle));
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        setClickable(true);
        updatePaints();
    }

    public final float dpToPx(float f) {
        // Scales by display density, e.g. 12 dp at density 2.75 gives 33 px.
        return getResources().getDisplayMetrics().density * f;
    }

    public final void updatePaints() {
        // Ordinals 0 and 2 use light colours, 1 follows the dark flag and 3 always uses dark
        // colours. Any other ordinal logs and returns without touching the paints.
        int ordinal = this.theme.ordinal();
        boolean darkColors;
        if (ordinal == 0) {
            darkColors = false;
        } else if (ordinal == 1) {
            darkColors = this.dark;
        } else if (ordinal == 2) {
            darkColors = false;
        } else if (ordinal == 3) {
            darkColors = true;
        } else {
            Logger.unexpectedValue();
            return;
        }
        Paint line = this.linePaint;
        Paint stroke = this.strokePaint;
        Paint fill = this.fillPaint;
        if (darkColors) {
            fill.setColor(-433440178);
            stroke.setColor(-2130706433);
            line.setColor(-420284678);
        } else {
            fill.setColor(-218826758);
            stroke.setColor(1493900083);
            line.setColor(-1286972552);
        }
        // Blur of 3 dp, shifted 1 dp down. It is reapplied on every call, so the shadow survives
        // each colour change.
        fill.setShadowLayer(dpToPx(3.0f), 0.0f, dpToPx(1.0f), 1073741824);
    }

    public final boolean getDark() {
        return this.dark;
    }

    public final EdgeSide getSide() {
        return this.side;
    }

    public final ChatTheme getTheme() {
        return this.theme;
    }

    public final float getVisualHeightPx() {
        return this.visualHeightPx;
    }

    public final float getVisualWidthPx() {
        return this.visualWidthPx;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float dragScale = 1.0f;
        if (this.dragging) {
            dragScale = 1.6f;
        }
        float handleWidth = this.visualWidthPx * this.scale * dragScale;
        float handleHeight = this.visualHeightPx;
        // Centres the handle vertically, e.g. view height 200 and handle height 160 give a top of
        // 20.
        float height = (getHeight() - handleHeight) / 2.0f;
        float dpToPx = dpToPx(12.0f);
        EdgeSide overlayItem = EdgeSide.RIGHT;
        RectF rectF = this.rect;
        // The rectangle extends 12 dp past the pinned edge, beyond the view bounds. The corners on
        // that side fall outside the view, so only the inner side shows as rounded. E.g. width 40,
        // handleWidth 20, 12 dp = 24 on the right side gives left 20 and right 64.
        if (this.side == overlayItem) {
            rectF.set(getWidth() - handleWidth, height, getWidth() + dpToPx, handleHeight + height);
        } else {
            rectF.set(-dpToPx, height, handleWidth, handleHeight + height);
        }
        canvas.drawRoundRect(rectF, dpToPx, dpToPx, this.fillPaint);
        canvas.drawRoundRect(rectF, dpToPx, dpToPx, this.strokePaint);
        float width = this.side == overlayItem ? getWidth() - (handleWidth / 2.0f) : handleWidth / 2.0f;
        // The grip line is 16 dp tall, centred in the visible part, and skipped when the handle is
        // narrower than 4 dp.
        if (handleWidth >= dpToPx(4.0f)) {
            float lineTop = (getHeight() / 2.0f) - dpToPx(8.0f);
            float lineBottom = (getHeight() / 2.0f) + dpToPx(8.0f);
            canvas.drawLine(width, lineTop, width, lineBottom, this.linePaint);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName("android.widget.Button");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN records raw screen coordinates and clears any earlier drag. Returning true
        // here is what lets the later move and up events arrive.
        if (actionMasked == 0) {
            this.touchDownX = motionEvent.getRawX();
            this.touchDownY = motionEvent.getRawY();
            this.dragging = false;
            return true;
        }
        ApexOverlayService service = this.overlayService;
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                // Euclidean distance from the down point, e.g. moving 6 px and 8 px gives 10,
                // which must strictly exceed touchSlop.
                if (!this.dragging && ((float) Math.hypot(motionEvent.getRawX() - this.touchDownX, motionEvent.getRawY() - this.touchDownY)) > this.touchSlop) {
                    this.dragging = true;
                    service.handleDragged = true;
                    invalidate();
                }
                if (this.dragging) {
                    motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    OverlayHandleView handleView = service.handleView;
                    if (handleView != null) {
                        WindowManager.LayoutParams layoutParams = service.handleParams;
                        if (layoutParams != null) {
                            DisplayInfo displayInfo = service.displayInfo();
                            // Centres the window on the finger, clamped to the usable area. E.g.
                            // top 0, bottom 2000, height 160 and rawY 1990 give 1910, clamped to
                            // 1840. The max keeps the upper bound no lower than top when the
                            // window is taller than the area.
                            layoutParams.y = AnimationUtils.clamp((int) (rawY - (layoutParams.height / 2.0f)), displayInfo.usableArea.top, Math.max(displayInfo.usableArea.top, displayInfo.usableArea.bottom - layoutParams.height));
                            // Any Throwable from the layout update, including the uninitialized-wm
                            // branch, is swallowed, so a move event never propagates an exception.
                            try {
                                ViewManager viewManager = service.wm;
                                if (viewManager != null) {
                                    viewManager.updateViewLayout(handleView, layoutParams);
                                } else {
                                    CandidateUtils.throwUninitialized("wm");
                                    throw null;
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                }
            } else if (actionMasked == 3 && this.dragging) {
                this.dragging = false;
                invalidate();
                float rawX = motionEvent.getRawX();
                motionEvent.getRawY();
                service.onHandleDropped(rawX);
                return true;
            }
        } else if (this.dragging) {
            this.dragging = false;
            invalidate();
            float dropX = motionEvent.getRawX();
            motionEvent.getRawY();
            service.onHandleDropped(dropX);
            return true;
        } else {
            // ACTION_UP without a drag counts as a tap. Every event path returns true.
            performClick();
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        // Calling super first keeps the standard click handling (listeners, accessibility) before
        // the custom behaviour.
        super.performClick();
        // The pulse is skipped when the system has animators disabled, but the state change below
        // still happens.
        if (ValueAnimator.areAnimatorsEnabled()) {
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
            animator.setDuration(160L);
            animator.addUpdateListener(new HandleScaleListener(this));
            animator.start();
        }
        ApexOverlayService service = this.overlayService;
        service.getClass();
        // Without overlay permission, a tap stops the service instead of expanding.
        if (!Settings.canDrawOverlays(service)) {
            service.stopSelf();
        } else {
            ChatViewModel chatViewModel = service.controller;
            if (chatViewModel == null) {
                CandidateUtils.throwUninitialized("controller");
                throw null;
            }
            kotlinx.coroutines.flow.MutableStateFlow state = chatViewModel.state;
            // Only a COLLAPSED chat reacts. In any other status a tap only pulses.
            if (((ChatState) state.getValue()).status == ChatStatus.COLLAPSED) {
                Object value;
                // retry until the state is switched without a concurrent change in between
                while (!state.compareAndSet(value = state.getValue(),
                        ChatState.copy((ChatState) value, ChatStatus.EXPANDING, false, null, null, 0.0f, 0, null, null, false, null, null,
                        false, 524286))) {
                }
                // The controller task is launched only after the state has moved to EXPANDING.
                Alignments.launch(chatViewModel.scope, null, new ControllerTask(chatViewModel, null, (byte) 3), 3);
            }
        }
        return true;
    }

    public final void setDark(boolean dark) {
        // Unlike setTheme, this recomputes paints and redraws even when the value is unchanged.
        this.dark = dark;
        updatePaints();
        invalidate();
    }

    public final void setSide(EdgeSide side) {
        this.side = side;
        invalidate();
    }

    public final void setTheme(ChatTheme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            updatePaints();
            invalidate();
        }
    }

    public final void setVisualHeightPx(float f) {
        // No invalidate here. The new size appears on the next draw.
        this.visualHeightPx = f;
    }

    public final void setVisualWidthPx(float f) {
        this.visualWidthPx = f;
    }
}
