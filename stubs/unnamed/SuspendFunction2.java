package unnamed;

/** kotlin.jvm.functions.Function2 (also the form a suspend block with a receiver takes). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
