// Stand-in: Compose's AndroidImageBitmap (an ImageBitmap over an android.graphics.Bitmap).
package unnamed;

import android.graphics.Bitmap;

public class BitmapWrapper extends BitmapImage {
    public BitmapWrapper(Bitmap bitmap) {
        super(bitmap);
    }
}
