package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** sun.misc.Unsafe, as the atomic helpers of the libraries reach it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
