// Calls the code's function objects (kotlin FunctionN, or the names the code gives them, which extend them).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Lambdas {
    private Lambdas() {
    }

    public static Object call0(Object function) {
        if (function instanceof Runnable && !(function instanceof Function0)) {
            ((Runnable) function).run();
            return kotlin.Unit.INSTANCE;
        }
        return ((Function0<?>) function).invoke();
    }

    @SuppressWarnings("unchecked")
    public static Object call1(Object function, Object argument) {
        return ((Function1<Object, ?>) function).invoke(argument);
    }

    @SuppressWarnings("unchecked")
    public static Object call2(Object function, Object first, Object second) {
        return ((Function2<Object, Object, ?>) function).invoke(first, second);
    }

    @SuppressWarnings("unchecked")
    public static Object call3(Object function, Object first, Object second, Object third) {
        return ((Function3<Object, Object, Object, ?>) function).invoke(first, second, third);
    }

    /** Composes a content lambda: a Function2 (composer, changed) or a Function3 (scope, composer, changed). */
    public static void compose(Object content, Object scope, Composer composer) {
        if (content == null) {
            return;
        }
        if (content instanceof Function2 && (scope == null || !(content instanceof Function3))) {
            call2(content, composer, 1);
        } else {
            call3(content, scope, composer, 1);
        }
    }
}
