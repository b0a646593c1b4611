// Stand-in: Compose text's TextLayoutInput as PromptBuilder.resolveCaretPosition reads it: the laid-out text
// (text, an AnnotatedString, whose characters are content).
package unnamed;

public final class TextValue {
    public final Text text;

    public TextValue(String content) {
        this.text = new Text(content);
    }

    public static final class Text {
        public final String content;

        Text(String content) {
            this.content = content;
        }
    }
}
