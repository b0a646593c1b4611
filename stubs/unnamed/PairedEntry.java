// Stand-in for the keyed entry one of Compose's savers stores (its key is what is saved).
package unnamed;

public final class PairedEntry {
    public final Object key;

    public PairedEntry(Object key) {
        this.key = key;
    }
}
