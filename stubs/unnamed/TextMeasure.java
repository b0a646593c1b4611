// Stand-in for foundation text's computeSizeForDefaultText: the size (IntSize, width high, height low) of a
// sample text laid out in the style's font at the default 14sp with android's StaticLayout.
package unnamed;

import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextMeasure {
    public static final String sampleText = "HHHHHHHHHH";

    private TextMeasure() {
    }

    public static long measure(MeasureSource style, DensityScope density, FontResolver resolver, String text, int maxLines) {
        SpanStyle span = style.span;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // Always 14sp here; Compose lays the sample out in the style's own font size.
        paint.setTextSize(14f * density.getFontScale() * density.getDensity());
        paint.setTypeface((Typeface) ((FontResolverImpl) resolver).resolve(span.fontFamily, span.fontWeight,
                span.fontStyle.value, span.fontSynthesis.value).getValue());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Integer.MAX_VALUE / 2).setMaxLines(maxLines).build();
        float width = 0f;
        for (int line = 0; line < layout.getLineCount(); line++) {
            width = Math.max(width, layout.getLineWidth(line));
        }
        return ((long) Math.ceil(width) << 32) | (layout.getHeight() & 0xFFFFFFFFL);
    }
}
