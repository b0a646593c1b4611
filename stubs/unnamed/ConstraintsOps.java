// Stand-in for androidx.compose.ui.unit.Constraints in its packed form (the same bit layout, so masking the
// long as the copied code does keeps its meaning): 2 focus bits, then min width, min height, max width + 1,
// max height + 1 (0 = unbounded), the focus saying how many bits width and height take.
package unnamed;

public final class ConstraintsOps {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] WIDTH_MASK = {0x1FFF, 0x7FFF, 0xFFFF, 0x3FFFF};
    private static final int[] HEIGHT_MASK = {0x3FFFF, 0xFFFF, 0x7FFF, 0x1FFF};
    private static final int[] MIN_HEIGHT_OFFSET = {15, 17, 18, 20};

    private ConstraintsOps() {
    }

    /**
     * Unlike Compose, this stub does not reject negative sizes or a min above its max.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bits(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bits(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        int offset = MIN_HEIGHT_OFFSET[focus];
        return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << offset) | (maxH << (offset + 31));
    }

    private static int bits(int size) {
        return size < 0x1FFF ? 13 : size < 0x7FFF ? 15 : size < 0xFFFF ? 16 : size < 0x3FFFF ? 18 : 255;
    }

    public static int minWidth(long c) {
        return (int) (c >> 2) & WIDTH_MASK[(int) (c & 3)];
    }

    public static int maxWidth(long c) {
        int width = (int) (c >> 33) & WIDTH_MASK[(int) (c & 3)];
        return width == 0 ? INFINITY : width - 1;
    }

    public static int minHeight(long c) {
        int focus = (int) (c & 3);
        return (int) (c >> MIN_HEIGHT_OFFSET[focus]) & HEIGHT_MASK[focus];
    }

    public static int maxHeight(long c) {
        int focus = (int) (c & 3);
        int height = (int) (c >> (MIN_HEIGHT_OFFSET[focus] + 31)) & HEIGHT_MASK[focus];
        return height == 0 ? INFINITY : height - 1;
    }

    /** Constraints.constrain(other): the other's bounds moved inside these. */
    public static long constrain(long self, long other) {
        return create(constrainWidth(minWidth(other), self), constrainWidth(maxWidth(other), self),
                constrainHeight(minHeight(other), self), constrainHeight(maxHeight(other), self));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }
}
