// Stand-in: kotlin.jvm.functions.Function1 under the name TextAnnotations' filter takes.
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
