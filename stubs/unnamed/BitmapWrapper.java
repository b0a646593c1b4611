// Stand-in: Compose's AndroidImageBitmap (an ImageBitmap over an android.graphics.Bitmap).
package unnamed;

import android.graphics.Bitmap;

public class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
