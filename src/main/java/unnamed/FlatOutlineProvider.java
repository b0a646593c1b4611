/*
 * Supplies view outlines by kind. Kind 0 outlines the whole view as a rectangle with alpha 0, so
 * any shadow cast from that outline is fully transparent.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class FlatOutlineProvider extends ViewOutlineProvider {

    public final byte kind;

    public FlatOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // The rectangle is sized from the view's current width and height, so it follows
                // the view whenever the outline is asked for again.
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            default:
                {
                    view.getClass();
                    CustomOutlineView hostView = (CustomOutlineView) view;
                    throw null;
                }
        }
    }
}
