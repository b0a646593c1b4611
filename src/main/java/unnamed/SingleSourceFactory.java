package unnamed;

/**
 * A stateless factory: every instance is equal and hashes to 0.
 */
public final class SingleSourceFactory implements SpecFactory {
    public final boolean equals(Object obj) {
        return obj instanceof SingleSourceFactory;
    }

    public final int hashCode() {
        return 0;
    }

    @Override
    public final VectorSpec create(TwoWayConverter converter) {
        // Ignores the converter and always builds selector kind 9.
        return new SelectorSpec((byte) 9);
    }
}
