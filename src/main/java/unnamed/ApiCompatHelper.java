/*
 * Static pass-throughs to newer platform accessibility, text-layout and back-gesture APIs, so
 * callers get each value through one plain method. The accessibility and BackEvent methods each
 * forward one getter unchanged. getRangeForRect builds a segment finder and feeds it to
 * Layout.getRangeForRect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class ApiCompatHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void copyBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Granularity 1 picks word segmentation and any other value picks grapheme clusters, so 0, 2
     * or a negative value all mean character-level ranges.
     */
    public static int[] getRangeForRect(final TextLayoutHolder internalLayout, RectF area, int granularity, final SegmentFilter segmentProvider) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            CharSequence text = internalLayout.layout.getText();
            // Word segments come from the holder's own cached word boundaries, not from a fresh
            // platform word iterator, so they match the breaks the holder already uses.
            WordBoundaries boundaries = internalLayout.wordBoundaries();
            WordSegments segments = new WordSegments(text, boundaries);
            segmentFinder = new WordSegmentFinder(segments);
        } else {
            CharSequence text = internalLayout.layout.getText();
            TextPaint paint = internalLayout.textPaint;
            // Grapheme clusters need the holder's TextPaint, because cluster edges are measured
            // with that paint's font.
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        }
        // The lambda turns the project's SegmentFilter into the platform's inclusion test, so the
        // filter decides which segments count as inside the area; the int array is returned
        // exactly as the platform computes it.
        return internalLayout.layout.getRangeForRect(area, segmentFinder, (segment, segmentArea) -> segmentProvider.isInside(segment, segmentArea));
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static float getBackProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
