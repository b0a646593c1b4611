// Stand-in: kotlin.ranges.IntProgression as PromptBuilder reads it (iterator with a hasNext field).
package unnamed;

public class IndexProgression extends Progression {
    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }

}
