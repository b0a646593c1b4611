// Stand-in: kotlin.ranges.IntProgression under the name the code uses, with first/last/step as fields.
package unnamed;

public class Progression extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    /** The iterator as the code reads it (its hasNext a field). */
    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
