package unnamed;

import java.io.Serializable;

/**
 * Stands for kotlin.Result.Failure, the failed value a continuation is resumed with (final in the
 * library, so not a subclass); ResultKt.throwOnFailure and the continuations here know both.
 */
public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && exception.equals(((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
