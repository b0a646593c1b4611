// Stand-in: Compose text's TextStyle, with the colour and font size the stand-in's text nodes show.
package unnamed;

public class TextAppearance {
    public long color = 16L;
    public long fontSize;
}
