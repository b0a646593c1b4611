package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the RequestFactory only weakly, while cause stays strongly reachable through this object.
 */
public final class CleanupReference extends WeakReference {
  public final Object cause;

  public CleanupReference(RequestFactory referent, Throwable cause) {
    super(referent);
    this.cause = cause;
  }
}
