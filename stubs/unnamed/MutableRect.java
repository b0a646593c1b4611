// Stand-in for androidx.compose.ui.geometry.MutableRect: left (a), top (b), right (c), bottom (d).
package unnamed;

public final class MutableRect {
    public float a;
    public float b;
    public float c;
    public float d;
}
