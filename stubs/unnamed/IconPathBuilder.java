// Stand-in: Compose's vector PathBuilder: records each path command as an SVG path command ("M19.0,3.0",
// "c0.0,1.1,...", "Z"), absolute in upper case and relative in lower case, into nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IconPathBuilder {
    public final List<String> nodes = new ArrayList<>();
    public IconPathBuilder(byte kind) {
    }

    protected void add(char command, float... values) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            if (i > 0) node.append(',');
            node.append(values[i]);
        }
        nodes.add(node.toString());
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void verticalLineTo(float y) {
        add('V', y);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void relativeLineTo(float dx, float dy) {
        add('l', dx, dy);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeHorizontalLineTo(float dx) {
        add('h', dx);
    }

    public void relativeVerticalLineTo(float dy) {
        add('v', dy);
    }

    public void relativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    public void close() {
        add('Z');
    }
}
