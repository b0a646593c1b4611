// Stand-in for androidx.core.content.res.ComplexColorCompat under the name the code uses: a shader (gradient)
// or a plain colour (ComplexColor, as PixelOps names it); inflate hands on to the real ComplexColorCompat.
package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;
import androidx.core.content.res.ComplexColorCompat;

public class ComplexColorValue extends ComplexColor {
    public ComplexColorValue(Shader shader, int color) {
        super(shader, color);
    }

    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : new ComplexColorValue(color.getShader(), color.getColor());
    }
}
