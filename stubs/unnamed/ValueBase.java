package unnamed;

/** kotlin.Function, the marker every function object carries. */
public interface ValueBase extends kotlin.Function<Object> {
}
