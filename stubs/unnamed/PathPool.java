// Stand-in: Compose graphics' Path() factory with a pool of reset paths, and its throwIllegalArgumentException.
package unnamed;

import java.util.ArrayDeque;

public final class PathPool {
    private static final ArrayDeque<PathScratch> FREE = new ArrayDeque<>();

    private PathPool() {
    }

    public static synchronized PathScratch acquire() {
        PathScratch scratch = FREE.poll();
        return scratch != null ? scratch : new PathScratch();
    }

    static synchronized void release(PathScratch scratch) {
        scratch.path.reset();
        FREE.push(scratch);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
