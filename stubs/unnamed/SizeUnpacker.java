// Stand-in: Compose's IntSize width and height of a packed size (width in the high 32 bits).
package unnamed;

public final class SizeUnpacker {
    private SizeUnpacker() {
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }
}
