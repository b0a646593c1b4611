// Stand-in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField under the cards' name (ComposeTextField).
package unnamed;

public final class TextFieldWrapper {
    private TextFieldWrapper() {
    }

    public static void TextField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object textStyle,
            Object label, boolean isError, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines,
            int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        // Unlike OutlinedTextField, isError, readOnly, icons and line limits are ignored here.
        ComposeTextField.field(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, label, placeholder);
    }
}
