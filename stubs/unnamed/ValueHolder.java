// Stand-in: a captured Dp value (a float) a density converts to pixels.
package unnamed;

public class ValueHolder {
    public float value;
}
