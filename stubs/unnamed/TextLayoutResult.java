// Stand-in: Compose's TextLayoutResult (its input and its MultiParagraph), as PixelOps reads them.
package unnamed;

public class TextLayoutResult {
    public final TextInput input;
    public final TextLayoutCache layout;

    public TextLayoutResult(TextInput input, TextLayoutCache layout) {
        this.input = input;
        this.layout = layout;
    }
}
