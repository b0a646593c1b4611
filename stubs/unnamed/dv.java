package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element.DefaultImpls (R8 names: A plus, p get, y minusKey). */
public final class dv {
    public static bt A(zs element, bt context) {
        return Context.of(CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    public static zs p(zs element, at key) {
        return (zs) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static bt y(zs element, at key) {
        return Context.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** A context kotlin built (empty or combined), seen as a bt. */
    static final class Context implements bt {
        final CoroutineContext context;

        private Context(CoroutineContext context) {
            this.context = context;
        }

        static bt of(CoroutineContext context) {
            return context instanceof bt ? (bt) context : new Context(context);
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            return context.get(key);
        }

        @Override
        public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Context ? context.equals(((Context) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
