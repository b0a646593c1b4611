// Stand-in: androidx.core's ColorStateListInflaterCompat: inflate hands on to it; threadValues is its TypedValue cache.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import androidx.core.content.res.ColorStateListInflaterCompat;
import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListLoader {
    public static final ThreadLocal<TypedValue> threadValues = new ThreadLocal<>();

    private ColorStateListLoader() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
