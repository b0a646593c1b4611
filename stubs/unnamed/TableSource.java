package unnamed;

import androidx.collection.ScatterSet;

/**
 * androidx.collection's set wrapper as ScanContinuation walks it: the real ScatterSet's slot
 * metadata and elements (Kotlin-internal fields there, so read here through Java).
 */
public final class TableSource {
    public final Backing backing;

    public TableSource(ScatterSet<?> set) {
        this.backing = new Backing(set);
    }

    public static final class Backing {
        private final ScatterSet<?> set;

        Backing(ScatterSet<?> set) {
            this.set = set;
        }

        public long[] getMetadata() {
            return set.metadata;
        }

        public Object[] getElements() {
            return set.elements;
        }
    }
}
