package unnamed;

import kotlin.text.StringsKt;

/** The string and hash helpers kotlinc emits for data classes and string templates, and kotlin.text helpers (trim, replace(x, ""), trim(char), take); applyKeyHash is Compose's outlined set of a node's compound key hash. */
public final class Strings {
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(Object start, String middle, String end) {
        return start + middle + end;
    }

    public static String closeWith(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String remove(String text, String part) {
        return StringsKt.replace(text, part, "", false);
    }

    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return hashWithString(hash, multiplier, value);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** The compiled set-CompositeKeyHash step under the names the settings screens call it by. */
    public static void updateNodeKey(int hash, Object composer, int hash2, Object setter) {
        applyKeyHash(hash, composer, hash2, setter);
    }

    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        applyKeyHash(hash, composer, hash2, setter);
    }


    /** Compose's PathBuilder started with moveTo(x, y). */
    public static PathBuilder newPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        Composer target = (Composer) composer;
        // Always writes the hash. Compose skips the write when it is not inserting and the
        // remembered hash already matches.
        target.updateRememberedValue(hash);
        target.apply(value, setter);
    }
}
