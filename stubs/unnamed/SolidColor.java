// Stand-in: Compose graphics' SolidColor brush under the name PixelOps uses (SolidFill is the same thing).
package unnamed;

public class SolidColor extends SolidFill implements Brush {
    public SolidColor(long color) {
        super(color);
    }
}
