// Stand-in for Compose text's TextLayout as ApiCompatHelper.getRangeForRect reads it: the android Layout
// (TextLayoutInfo), its paint, and its word iterator.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public class TextLayoutHolder extends TextLayoutInfo {
    public final TextPaint textPaint;

    public TextLayoutHolder(Layout layout) {
        super(layout);
        this.textPaint = layout.getPaint();
    }

    public WordBoundaries wordBoundaries() {
        return new WordBoundaries(layout.getText());
    }
}
