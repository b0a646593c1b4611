/*
 * Routes one of three popup events, chosen by the kind byte fixed at construction. Kind 0 hands
 * the parent of the new layout coordinates to the popup. Kind 1 records the measured content size
 * and then repositions the popup. Any other value runs a ValueProvider on the thread of the
 * popup's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class PopupActionHandler extends FunctionBase implements Consumer {
    public final byte kind;
    public final PopupLayout popup;

    public PopupActionHandler(PopupLayout popupLayout, byte kind) {
        super(1);
        this.kind = kind;
        this.popup = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupLayout = this.popup;
        switch (kind) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                popupLayout.updateParentLayoutCoordinates(coordinates.getParentLayoutCoordinates());
                return unit;
            case 1:
                popupLayout.setPopupContentSize_fhxjrPA((IntSize) obj);
                popupLayout.updatePosition();
                return unit;
            default:
                ValueProvider valueProvider = (ValueProvider) obj;
                Handler handler = popupLayout.getHandler();
                // Run directly on the popup's thread, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    valueProvider.provide();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(valueProvider, (byte) 2));
                    }
                }
                return unit;
        }
    }
}
