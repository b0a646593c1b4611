package unnamed;

/** kotlin.collections.builders.ListBuilder (final in the library), the list buildList fills; handed on to it. */
public final class ListBuilder {
    public final kotlin.collections.builders.ListBuilder list;

    public ListBuilder(int initialCapacity) {
        this.list = new kotlin.collections.builders.ListBuilder(initialCapacity);
    }
}
