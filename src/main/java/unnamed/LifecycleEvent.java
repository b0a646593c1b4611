/*
 * Lifecycle events, each mapped to the lifecycle state it leads to. Stop and create both lead to
 * CREATED, and start and pause both lead to STARTED.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final EventCompanion Companion = new EventCompanion();

    public final Lifecycle.State getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return Lifecycle.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Lifecycle.State.STARTED;
            case ON_RESUME:
                return Lifecycle.State.RESUMED;
            case ON_DESTROY:
                return Lifecycle.State.DESTROYED;
            // ON_ANY is the only value with no target state, so calling getTargetState on it
            // throws.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
