package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics helpers under the name the code calls them by; LOCK is Compose's snapshot sync lock. */
public final class ComponentLocator {
    public static final Object LOCK = new Object();

    /** Checks that a function object takes the given number of arguments before it is called as such. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
