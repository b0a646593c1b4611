// Stand-in: androidx.core's ComplexColorCompat under the name AndroidVectorParser uses (ComplexColor is the same
// thing); inflate hands on to the real ComplexColorCompat.
package unnamed;

import android.content.res.Resources;
import androidx.core.content.res.ComplexColorCompat;

public class ComplexColorValue extends ComplexColor {
    public ComplexColorValue(Object shader, int color) {
        super(shader, color);
    }

    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) throws Exception {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : new ComplexColorValue(color.getShader(), color.getColor());
    }
}
