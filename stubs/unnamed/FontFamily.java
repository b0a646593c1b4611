// Stand-in for androidx.compose.ui.text.font.FontFamily: the android Typeface it stands for.
package unnamed;

import android.graphics.Typeface;

public final class FontFamily {
    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
