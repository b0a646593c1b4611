// Stand-in: Compose's AndroidVectorResources: the attribute arrays of <vector>, <group>, <path> and <clip-path>.
package unnamed;

import android.R.attr;

public final class VectorStyleables {
    public static final int[] vectorAttrs = {attr.name, attr.tint, attr.height, attr.width, attr.alpha, attr.autoMirrored, attr.tintMode, attr.viewportWidth, attr.viewportHeight};
    public static final int[] groupAttrs = {attr.name, attr.pivotX, attr.pivotY, attr.scaleX, attr.scaleY, attr.rotation, attr.translateX, attr.translateY};
    public static final int[] pathAttrs = {attr.name, attr.fillColor, attr.pathData, attr.strokeColor, attr.strokeWidth, attr.trimPathStart, attr.trimPathEnd, attr.trimPathOffset, attr.strokeLineCap, attr.strokeLineJoin, attr.strokeMiterLimit, attr.strokeAlpha, attr.fillAlpha, attr.fillType};
    public static final int[] clipPathAttrs = {attr.name, attr.pathData};

    private VectorStyleables() {
    }
}
