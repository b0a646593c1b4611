package unnamed;

/** kotlin.jvm.functions.Function0 (R8 name). */
public interface i80 extends kotlin.jvm.functions.Function0<Object> {
}
