package unnamed;

/** kotlin.jvm.internal.Ref.IntRef: a mutable int a lambda captures. */
public final class Ref {
    public int element;
}
