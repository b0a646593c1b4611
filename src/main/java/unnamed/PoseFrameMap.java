package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** The sticker chosen for each pose of a character (the frame editor's state). */
public final class PoseFrameMap {
    /**
     * Keeps poses in first-put order; putting an existing pose again replaces its frame but keeps
     * its place.
     */
    private final LinkedHashMap<Pose, StickerFrame> frames = new LinkedHashMap<>();
    public final StateCollection assigned = new View(false);
    public final StateCollection entries = new View(true);

    public StickerFrame get(Pose pose) {
        return frames.get(pose);
    }

    public void put(Pose pose, StickerFrame frame) {
        frames.put(pose, frame);
        // Only writes notify Composer; reads through get or the views do not.
        Composer.onStateWritten();
    }

    private final class View implements StateCollection {
        private final boolean entries;

        View(boolean entries) {
            this.entries = entries;
        }

        @Override
        public boolean isEmpty() {
            return frames.isEmpty();
        }

        @Override
        public Iterator<Object> iterator() {
            // Iterates a copy, so a put during iteration cannot throw
            // ConcurrentModificationException.
            return new java.util.ArrayList<Object>(entries ? frames.entrySet() : frames.values()).iterator();
        }
    }
}
