// Stand-in for androidx.compose.ui.text.input.EditProcessor: the text field's value and its edit buffer.
package unnamed;

public final class EditProcessor {
    public TextValue current;
    public EditBuffer buffer;
}
