// Stand-in for kotlin.jvm.internal.ClassReference.FUNCTION_CLASSES: each FunctionN class and its arity.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FunctionArity {
    public static final Map<Class<?>, Integer> ARITIES = new HashMap<>();

    static {
        // Only arities 0 to 3; Kotlin's map runs to Function22.
        ARITIES.put(kotlin.jvm.functions.Function0.class, 0);
        ARITIES.put(kotlin.jvm.functions.Function1.class, 1);
        ARITIES.put(kotlin.jvm.functions.Function2.class, 2);
        ARITIES.put(kotlin.jvm.functions.Function3.class, 3);
    }

    private FunctionArity() {
    }
}
