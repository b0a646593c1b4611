package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext.Element (R8 names: l fold, n plus, q get, x minusKey); kotlin's
 * own calls reach those through the real names.
 */
public interface zs extends CoroutineContext.Element {
    @Override
    CoroutineContext.Key getKey();

    Object l(Object initial, Function2 operation);

    CoroutineContext n(CoroutineContext context);

    zs q(CoroutineContext.Key key);

    CoroutineContext x(CoroutineContext.Key key);

    @Override
    default Object fold(Object initial, Function2 operation) {
        return l(initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
