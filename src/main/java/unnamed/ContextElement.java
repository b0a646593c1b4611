package unnamed;

/**
 * A coroutine context element in two modes: variant 0 is keyed by the shared KEY, while any other
 * variant acts as its own key.
 */
public final class ContextElement implements zs, at {
    public static final bu1 KEY = new bu1((byte) 17);
    /**
     * The shared instance uses variant 1, so it is looked up by its own identity rather than by
     * KEY.
     */
    public static final ContextElement INSTANCE = new ContextElement((byte) 1);
    public final byte variant;

    public ContextElement(byte variant) {
        this.variant = variant;
    }

    @Override
    public final at getKey() {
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
    public final Object l(Object initial, x80 operation) {
        switch (this.variant) {
            case 0: {
                return operation.f(initial, this);
            }
            default: {
                return operation.f(initial, this);
            }
        }
    }

    @Override
    public final bt n(bt context) {
        switch (this.variant) {
            case 0: {
                return dv.A(this, context);
            }
            default: {
                return dv.A(this, context);
            }
        }
    }

    @Override
    public final zs q(at key) {
        switch (this.variant) {
            case 0: {
                return dv.p(this, key);
            }
            default: {
                return dv.p(this, key);
            }
        }
    }

    @Override
    public final bt x(at key) {
        switch (this.variant) {
            case 0: {
                return dv.y(this, key);
            }
            default: {
                return dv.y(this, key);
            }
        }
    }
}
