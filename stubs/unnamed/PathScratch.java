// Stand-in: Compose graphics' AndroidPath: an android Path with its scratch bounds, the path operation
// (PathOperation 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference) and its return to PathPool.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathScratch {
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
    public final Path path = new Path();
    public RectF bounds;

    public boolean op(PathScratch first, PathScratch second, int operation) {
        return path.op(first.path, second.path, OPS[operation]);
    }

    public void recycle() {
        PathPool.release(this);
    }
}
