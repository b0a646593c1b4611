/*
 * Weakly refers to a call while strongly keeping a cause throwable beside it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import okhttp3.internal.connection.RealCall;

public final class CleanupReference extends WeakReference {
  public final Object cause;

  public CleanupReference(RealCall referent, Throwable cause) {
    super(referent);
    this.cause = cause;
  }
}
