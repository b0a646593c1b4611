// Stand-in: Compose's TextLayoutInput; only its AnnotatedString's text is read.
package unnamed;

public class TextInput {
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }

    public final Annotated annotated;

    public TextInput(String text) {
        this.annotated = new Annotated(text);
    }
}
