// Stand-in for androidx.core.content.res.ComplexColorCompat under the name the code uses: a shader (gradient)
// or a plain colour; inflate hands on to the real ComplexColorCompat.
package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;
import androidx.core.content.res.ComplexColorCompat;

public final class ComplexColorValue {
    public final Shader shader;
    public final int color;

    public ComplexColorValue(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }

    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : new ComplexColorValue(color.getShader(), color.getColor());
    }
}
