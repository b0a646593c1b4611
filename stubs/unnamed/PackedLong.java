// Stand-in for an inline class's equals-impl0 over a packed long (Color's): equal bits.
package unnamed;

public final class PackedLong {
    private PackedLong() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
