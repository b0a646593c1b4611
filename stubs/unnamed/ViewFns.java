// Stand-in: the two lambdas of PromptBuilder.getViewOwner's lookup: a view's parent when it is a View, and
// whether a view is a ViewOwner.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewFns {
    public static final Function1<View, View> parentSelector = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };
    public static final Function1<Object, Boolean> isOwner = view -> view instanceof ViewOwner;

    private ViewFns() {
    }
}
