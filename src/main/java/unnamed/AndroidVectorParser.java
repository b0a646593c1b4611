/*
 * Reads vector-drawable attributes from an XML resource parser, keeping a 64-float path buffer and
 * a running mask of configuration changes. Each load method checks that the attribute is present
 * on the parser, then reads it from the TypedArray or falls back to a default. On every return
 * path it ORs the array's changing configurations into config, so config accumulates over all
 * loads. equals and hashCode use the parser and that mask.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final PathDataParser floats;
    public final XmlPullParser parser;
    public int config;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.parser = xmlParser;
        this.config = 0;
        PathDataParser pathDataParser = new PathDataParser();
        pathDataParser.nodeData = new float[64];
        this.floats = pathDataParser;
    }

    public final ComplexColorValue loadComplexColor(TypedArray typedArray, Resources.Theme theme, String name, int resourceId) {
        ComplexColorValue sv;
        boolean hasAttribute = UiHelpers.hasAttribute(this.parser, name);
        if (hasAttribute) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(resourceId, typedValue);
            // Types 28 through 31 are TypedValue's color-int range (TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT), so the raw data is used directly as a plain color.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                sv = new ComplexColorValue(null, typedValue.data);
                addConfig(typedArray.getChangingConfigurations());
                return sv;
            } else {
                Resources resources = typedArray.getResources();
                resourceId = typedArray.getResourceId(resourceId, 0);
                try {
                    // Any other type is treated as a reference to a color resource; an inflation
                    // failure is logged and falls through to the default below.
                    sv = ComplexColorValue.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    sv = null;
                }
                if (sv != null) {
                    addConfig(typedArray.getChangingConfigurations());
                    return sv;
                }
            }
        }
        // Reached when the attribute is absent or inflation gave null: a ComplexColorValue with
        // color 0.
        sv = new ComplexColorValue(null, 0);
        addConfig(typedArray.getChangingConfigurations());
        return sv;
    }

    public final float loadFloat(TypedArray v, String name, int id, float defaultValue) {
        boolean hasAttribute = UiHelpers.hasAttribute(this.parser, name);
        float value = hasAttribute ? v.getFloat(id, defaultValue) : defaultValue;
        addConfig(v.getChangingConfigurations());
        return value;
    }

    public final void addConfig(int changingConfigurations) {
        this.config = changingConfigurations | this.config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AndroidVectorParser)) return false;
        AndroidVectorParser vectorParser = (AndroidVectorParser) obj;
        return CandidateUtils.areEqual(this.parser, vectorParser.parser) && this.config == vectorParser.config;
    }

    public final int hashCode() {
        // Example: config 5 and parser hash 2 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("AndroidVectorParser(xmlParser=");
        n.append(this.parser);
        n.append(", config=");
        n.append(this.config);
        n.append(')');
        return n.toString();
    }
}
