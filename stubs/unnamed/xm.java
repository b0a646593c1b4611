// Stand-in: the data-class hash helpers under their R8 name (c folds an int, e a boolean), handing on to Strings;
// t is the compiled set-CompositeKeyHash step.
package unnamed;

public final class xm {
    private xm() {
    }

    public static int c(int value, int hash, int multiplier) {
        return Strings.hashWithInt(value, hash, multiplier);
    }

    public static int e(int hash, int multiplier, boolean value) {
        return Strings.hashWithBoolean(hash, multiplier, value);
    }

    public static void t(int hash, Object composer, int value, Object setter) {
        Strings.applyKeyHash(hash, composer, value, setter);
    }
}
