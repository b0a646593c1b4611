// Stand-in: kotlin.collections collectionSizeOrDefault(10).
package unnamed;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionUtils2.sizeOf(iterable);
    }
}
