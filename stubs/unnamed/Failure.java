// Stand-in: kotlin.Result.Failure (a failed result holding its exception), under the name the code uses.
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
