// Stand-in for a composable content lambda, Function2(composer, changed).
package unnamed;

public interface ComposableContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
