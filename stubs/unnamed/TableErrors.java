// Stand-in: Compose runtime's throwConcurrentModificationException, handed on to BlockSearch's.
package unnamed;

public final class TableErrors {
    private TableErrors() {
    }

    public static void throwConcurrentModification() {
        BlockSearch.throwConcurrentModification();
    }
}
