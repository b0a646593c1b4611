// Stand-in: Compose's BitmapPainter over an ImageBitmap (BitmapWrapper) and its packed size.
package unnamed;

public class BitmapPainter extends Painter {
    public final BitmapWrapper image;
    public final long size;

    public BitmapPainter(BitmapWrapper image, long size) {
        this.image = image;
        this.size = size;
    }
}
