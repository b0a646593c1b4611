/*
 * Coroutine context element that can also serve as its own key. The variant byte sets which key it
 * reports: variant 0 reports the shared KEY, and every other variant reports the instance itself.
 * Lookup, removal, combining and folding all go through the standard Element defaults, which match
 * a key against getKey().
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final ContextKey KEY = new ContextKey((byte) 17);
    /**
     * INSTANCE has variant 1, so a context finds it only when INSTANCE itself is passed as the
     * key.
     */
    public static final ContextElement INSTANCE = new ContextElement((byte) 1);
    public final byte variant;

    public ContextElement(byte variant) {
        this.variant = variant;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.variant) {
            case 0: {
                return KEY;
            }
            default: {
                return this;
            }
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.variant) {
            case 0: {
                return operation.invoke(initial, this);
            }
            default: {
                return operation.invoke(initial, this);
            }
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.variant) {
            case 0: {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
            default: {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
        }
    }

    /**
     * Under the Element default this returns the element when key equals getKey() and null
     * otherwise; for example, a variant-0 element answers get(KEY) but not a lookup under its own
     * reference.
     */
    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.variant) {
            case 0: {
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            }
            default: {
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            }
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.variant) {
            case 0: {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }
            default: {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }
        }
    }
}
