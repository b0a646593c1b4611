// Stand-in for the SubcomposeLayout scope whose isLookingAhead ResolvedSheet reads.
package unnamed;

public interface SheetController {
    boolean isPreviewing();
}
