// Stand-in: androidx.core's ComplexColorCompat as PixelOps reads it: a shader or a plain colour.
package unnamed;

public class ComplexColor {
    public final Object shader;
    public final int color;

    public ComplexColor(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
