// Stand-in for Brush.sweepGradient(colors): the colours, kept on the background element.
package unnamed;

import java.util.List;

public final class ColorGradient {
    public final List colors;

    public ColorGradient(List colors) {
        this.colors = colors;
    }
}
