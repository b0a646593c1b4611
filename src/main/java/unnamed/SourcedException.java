/*
 * A checked exception that records which ChatRole a failure came from, next to its message.
 */
package unnamed;

public final class SourcedException extends Exception {

    public final ChatRole source;

    public SourcedException(ChatRole source, String message) {
        super(message);
        // Both arguments go through getClass, so a null source or message throws
        // NullPointerException before the field is set.
        source.getClass();
        message.getClass();
        this.source = source;
    }

}
