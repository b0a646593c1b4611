package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * kotlin.jvm.internal.TypeIntrinsics helpers, foundation text's validateMinMaxLines, Modifier.clip and the app
 * container's lookup, under the name the code calls them by; LOCK is Compose's snapshot sync lock.
 */
public final class ComponentLocator {
    public static final Object LOCK = new Object();

    /** The app's container (AppGraph) from any of its contexts. */
    public static AppContainer locate(android.content.Context context) {
        return ((dev.aim.apex.ApexApplication) context.getApplicationContext()).container;
    }

    /** Modifier.clip(shape), under the name ThemeColorPickerContent calls it by. */
    public static Modifier applyAlignment(Object modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }

    /** Checks that a function object takes the given number of arguments before it is called as such. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** validateMinMaxLines: both at least 1, min not above max. */
    public static void checkLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
