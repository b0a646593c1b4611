// Stand-in: kotlin.sequences' generateSequence, filter and firstOrNull, as PromptBuilder.getViewOwner calls them.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewSequences {
    private ViewSequences() {
    }

    public static <T> Sequence<T> ancestors(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** generateSequence under the name PixelOps.getCompositionRoot calls it by. */
    public static <T> Sequence<T> generateFrom(T seed, Function1<? super T, ? extends T> next) {
        return ancestors(seed, next);
    }
}
