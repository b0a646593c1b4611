package unnamed;

/** kotlin.jvm.internal.Ref.IntRef (element) and Ref.ObjectRef (value): a mutable int or object a lambda captures. */
public final class Ref {
    public int element;
    public Object value;
}
