// Stand-in: Compose text's HorizontalPositionCache: the x position of an offset on its line, by the
// primary or secondary direction; upstream takes the end of the previous line at a line start.
package unnamed;

import android.text.Layout;

public final class ScrollAccumulator {
    private final TextLayoutInfo textLayout;

    public ScrollAccumulator(TextLayoutInfo textLayout) {
        this.textLayout = textLayout;
    }

    /**
     * cache is ignored and nothing is cached here, unlike Compose's HorizontalPositionCache.
     */
    public float computeOffset(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = textLayout.layout;
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            line--;
            return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
