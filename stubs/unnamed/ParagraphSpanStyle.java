// Stand-in for androidx.compose.ui.text.SpanStyle as its saver reads it.
package unnamed;

public final class ParagraphSpanStyle {
    public ColorValue textColor = new ColorValue(ColorValue.DEFAULT);
    public long fontSize = TextUnit.UNSPECIFIED;
    public WeightValue fontWeight;
    public StyleValue fontStyle;
    public SynthesisValue fontSynthesis;
    public String featureSettings;
    public long letterSpacing = TextUnit.UNSPECIFIED;
    public Object baselineShift;
    public TextTransform textTransform;
    public LocaleSet localeList;
    public long background = ColorValue.DEFAULT;
    public Object decoration;
    public Shadow shadow;
}
