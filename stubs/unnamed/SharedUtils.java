package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics helpers under the name the code calls them by. */
public final class SharedUtils {
    /** Checks that a function object takes the given number of arguments before it is called as such. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Modifier.clip. */
    public static ModifierChain clip(Object modifier, Object shape) {
        // Nothing is clipped here; the shape is only recorded on the element.
        return ModifierChain.with(modifier, new ModifierElement("clip", "shape", shape));
    }
}
