// Stand-in: kotlin.ranges.IntProgression under the name PixelOps uses (Progression is the same thing).
package unnamed;

public class IntProgression extends Progression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
