package unnamed;

/** kotlin Function1 that turns a joined element into text; DEFAULT writes its string form. */
public interface Transform extends kotlin.jvm.functions.Function1<Object, CharSequence> {
    Transform DEFAULT = element -> String.valueOf(element);
}
