package unnamed;

/** androidx.lifecycle.Lifecycle.Event.Companion, which LifecycleEvent holds; none of its members is called. */
public final class EventCompanion {
}
