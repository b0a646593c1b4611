// Stand-in for androidx.compose.ui.window.PopupLayout: the view a popup's content is in, with the coordinates
// of the layout it is anchored to and its content's size; a change of either lays it out again.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class PopupLayout extends FrameLayout {
    public LayoutCoordinates parentLayoutCoordinates;
    public IntSize popupContentSize;

    public PopupLayout(Context context) {
        super(context);
    }

    public void updateParentLayoutCoordinates(LayoutCoordinates coordinates) {
        parentLayoutCoordinates = coordinates;
        updatePosition();
    }

    public void setPopupContentSize_fhxjrPA(IntSize size) {
        popupContentSize = size;
    }

    /** Lays the popup out again for the new anchor or size. */
    public void updatePosition() {
        if (parentLayoutCoordinates != null && popupContentSize != null) {
            requestLayout();
        }
    }
}
