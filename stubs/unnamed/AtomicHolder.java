// Stand-in for a holder of an AtomicReference (its saver saves what the reference holds).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
