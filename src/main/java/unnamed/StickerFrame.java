package unnamed;

/** A sticker found on a character sheet: its box on the sheet (px). */
public final class StickerFrame {
    public final android.graphics.Rect box;

    public StickerFrame(android.graphics.Rect box) {
        this.box = box;
    }

    @Override
    public boolean equals(Object other) {
        // Rect equality compares the four edges, so frames with equal boxes are equal, and
        // hashCode follows the box.
        return other instanceof StickerFrame && ((StickerFrame) other).box.equals(box);
    }

    @Override
    public int hashCode() {
        return box.hashCode();
    }
}
