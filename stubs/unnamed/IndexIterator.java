// Stand-in: kotlin.ranges.IntProgressionIterator, whose hasNext the code reads as a field.
package unnamed;

public class IndexIterator extends kotlin.collections.IntIterator {
    public boolean hasNext;
    private final int step;
    private final int finalElement;
    private int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) throw new java.util.NoSuchElementException();
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
