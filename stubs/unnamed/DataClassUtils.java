// Stand-in: the hash and toString helpers the Kotlin compiler emits for data classes.
package unnamed;

public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return Strings.startBuilder(a, b, c, d, e);
    }
}
