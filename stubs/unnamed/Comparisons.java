// Stand-in for kotlin.comparisons.ComparisonsKt (maxOf).
package unnamed;

public class Comparisons {

    /** ComparisonsKt.maxOf. */
    public static Comparable maxOf(Comparable first, Comparable second) {
        return first.compareTo(second) >= 0 ? first : second;
    }
}
