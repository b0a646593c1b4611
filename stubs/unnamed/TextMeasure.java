// Stand-in: Compose's Applier; PixelOps.seekToPosition only moves it up.
package unnamed;

public interface TextMeasure {
    void up();
}
