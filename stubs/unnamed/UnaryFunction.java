// Stand-in: kotlin.jvm.functions.Function1 under the name TextAnnotations' filter and ScreenContent take (a Consumer).
package unnamed;

public interface UnaryFunction extends Consumer {
}
