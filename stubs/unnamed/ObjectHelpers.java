// Stand-in: the Kotlin compiler's data-class hashCode/toString steps, as the code calls them.
package unnamed;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int hashWithString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder startToString(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String finishToString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
