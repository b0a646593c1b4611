// Stand-in: the two lambdas of PixelOps.getCompositionRoot's lookup (as ViewFns for PromptBuilder): a view's parent
// when it is a View, and whether a view is a CompositionRoot.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewFunctions {
    public static final Function1<View, View> nextParent = ViewFns.parentSelector;
    public static final Function1<Object, Boolean> isCompositionRoot = view -> view instanceof CompositionRoot;

    private ViewFunctions() {
    }
}
