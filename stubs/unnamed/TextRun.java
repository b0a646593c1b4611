// Stand-in: Compose's AndroidParagraph; only its layout is read.
package unnamed;

public class TextRun {
    public final LineGeometry layout;

    public TextRun(LineGeometry layout) {
        this.layout = layout;
    }
}
