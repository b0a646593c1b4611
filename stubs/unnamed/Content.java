// Stand-in: a composable content lambda, kotlin Function2 (composer, changed).
package unnamed;

public interface Content extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
