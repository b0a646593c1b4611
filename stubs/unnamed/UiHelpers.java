// Stand-in for androidx.core.content.res.TypedArrayUtils.hasAttribute under the name the code uses.
package unnamed;

import androidx.core.content.res.TypedArrayUtils;
import org.xmlpull.v1.XmlPullParser;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }
}
