package unnamed;

import android.content.Context;
import android.view.View;
import dev.aim.apex.ApexApplication;

public final class UiKt {
    private UiKt() {
    }

    /** The app's container, reached from any context of the app. */
    public static AppContainer appGraph(Context context) {
        // This throws ClassCastException if the application object is not an ApexApplication.
        return ((ApexApplication) context.getApplicationContext()).container;
    }

    /** DelegatableNode.requireOwner: the node's view (nodes here have none). */
    public static View requireOwner(UiNode node) {
        // This always throws, so any caller that needs a view fails when given a UiNode.
        throw new IllegalStateException("No owner view for a stand-in node");
    }

    /** Modifier.clip. */
    public static ModifierChain clip(Object modifier, Object shape) {
        return SharedUtils.clip(modifier, shape);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocal(ProvidedValue value, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        // Providers are started before the content and ended after it, so the value reaches only
        // this content.
        c.startProviders(value);
        Lambdas.compose(content, null, c);
        c.endProviders();
    }

    /** TypeIntrinsics.isFunctionOfArity. */
    public static boolean isFunctionOfArity(int arity, Object value) {
        // The library takes the value first and the arity second, the reverse of this method's
        // order.
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
