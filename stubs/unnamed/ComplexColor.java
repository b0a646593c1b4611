// Stand-in: androidx.core's ComplexColorCompat as PixelOps reads it: a shader or a plain colour (ComplexColorValue is one).
package unnamed;

import android.graphics.Shader;

public class ComplexColor {
    public final Shader shader;
    public final int color;

    public ComplexColor(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
