package unnamed;

/** kotlin.reflect.KCallable as a marker: what a callable reference reflects to (no kotlin-reflect here). */
public interface ReflectedCallable {
}
