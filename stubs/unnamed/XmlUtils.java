// Stand-in: androidx.core's TypedArrayUtils.hasAttribute under the name PixelOps uses (UiHelpers is the same thing).
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class XmlUtils {
    private XmlUtils() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return UiHelpers.hasAttribute(parser, name);
    }
}
