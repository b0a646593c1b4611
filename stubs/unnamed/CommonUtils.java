// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual and the material-icons Rounded.Check cache under the cards' names.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static VectorIcon getCheckIcon() {
        return SharedKt.checkIcon();
    }
}
