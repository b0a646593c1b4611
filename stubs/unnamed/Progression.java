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
}
