// Stand-in: androidx.core's TypedArrayUtils.hasAttribute (whether the XML element sets android:name).
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
