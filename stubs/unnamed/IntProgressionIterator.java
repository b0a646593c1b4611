// Stand-in: kotlin.ranges.IntProgressionIterator under the name PixelOps casts to (IndexIterator is the same thing).
package unnamed;

public class IntProgressionIterator extends IndexIterator {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
