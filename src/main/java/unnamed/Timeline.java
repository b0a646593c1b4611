/*
 * Source of values indexed by time. isAtOrAfter turns true once timeMs reaches getDuration: a
 * duration of 300 gives true at 300 and false at 299.
 */
package unnamed;

public interface Timeline {

    boolean isEmpty();

    Object getFrameAt(long timeMs);

    long getDuration();

    TwoWayConverter getTrack();

    Object getValue();

    FrameVector getItemAt(long timeMs);

    default boolean isAtOrAfter(long timeMs) {
        return timeMs >= getDuration();
    }
}
