// Stand-in: Compose runtime's Applier as PixelOps.seekToPosition moves it (up to the parent node).
package unnamed;

public interface NodeApplier {
    void up();
}
