package unnamed;

/** kotlin.Lazy: a value computed on first use. */
public interface LazyRef extends kotlin.Lazy<Object> {
}
