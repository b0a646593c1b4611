// Stand-in: Compose text's TextFieldValue (the annotated text, the selection as a packed TextRange and the
// composition), which is also how PromptBuilder.resolveCaretPosition reads a layout's input text.
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;
    public final Object composition;

    public TextValue(AnnotatedText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
