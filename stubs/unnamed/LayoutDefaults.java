// Stand-in for androidx.compose.foundation.layout.Arrangement.Start/Top, and ImageBitmap.asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class LayoutDefaults {
    public static final SpacedArrangement START = new SpacedArrangement(0.0F, AlignmentValue.START);
    public static final SpacedArrangement TOP = new SpacedArrangement(0.0F, AlignmentValue.START);

    private LayoutDefaults() {
    }

    public static Bitmap toBitmap(BitmapImage image) {
        return image.bitmap;
    }
}
