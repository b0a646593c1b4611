package unnamed;

/** kotlin.jvm.functions.Function3 (also the form a suspend block with two arguments takes). */
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
