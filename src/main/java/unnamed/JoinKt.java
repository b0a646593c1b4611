/*
 * Joins list elements into one string, optionally mapping each through a Transform, and holds two
 * helpers that throw: one an UnsupportedOperationException, one any throwable unchanged.
 */
package unnamed;

import java.util.List;

public abstract class JoinKt {
    // Bit 1 of the mask selects the default separator, bit 0x20 drops the transform
    public static String joinToString(List list, String separator, int mask) {
        try {
            Transform transform = Transform.DEFAULT;
            if ((mask & 1) != 0) {
                separator = ", ";
            }
            if ((mask & 0x20) != 0) {
                transform = null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int size = list.size();
            int count = 0;
            // The separator goes before every element except the first, and an empty list yields
            // an empty string.
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                // A null element keeps isText true and, with no transform, is appended as the text
                // null by StringBuilder.
                boolean isText = true;
                if (++count > 1) {
                    builder.append(separator);
                }
                // With the 0x20 bit clear every element goes through Transform.DEFAULT; only with
                // it set are CharSequence, Character and other values appended by type.
                if (transform != null) {
                    builder.append(transform.invoke(element));
                } else {
                    if (element != null) {
                        isText = element instanceof CharSequence;
                    }
                    if (isText) {
                        builder.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        builder.append(((Character) element).charValue());
                    } else {
                        builder.append(String.valueOf(element));
                    }
                }
            }
            builder.append("");
            return builder.toString();
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
