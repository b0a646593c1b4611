/*
 * An integer range where any first greater than last counts as empty. Equality and hashing compare
 * only first and last and ignore the step.
 */
package unnamed;

public final class IntRange extends Progression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // All empty ranges are equal to each other. For example, 5..3 equals EMPTY (1..0), and
        // both hash to -1.
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        return ((IntRange) obj).first == first && ((IntRange) obj).last == last;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
