// Stand-in for androidx.compose.material3's Text and OutlinedTextField under the name the code uses; see
// ComposeText and ComposeTextField (slot 5 is the label, slot 6 a placeholder, slot 7 isError).
package unnamed;

public final class TextFields {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        ComposeText.text(composer, text, modifier, color, fontSize);
    }

    public static void outlinedField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Object composer, int changed, int changed1, int defaults) {
        // Keyboard options, singleLine and line limits are dropped, and enabled is always true.
        field(value, onValueChange, modifier, label, placeholder, isError, visualTransformation, composer);
    }

    /** The OutlinedTextField node every name of it makes. */
    public static UiNode field(String value, Object onValueChange, Object modifier, Object label, Object placeholder, boolean isError,
            Object visualTransformation, Object composer) {
        UiNode node = ComposeTextField.field(composer, value, onValueChange, modifier, true, label instanceof kotlin.Function ? label : null,
                placeholder instanceof kotlin.Function ? placeholder : null);
        node.props.put("isError", isError);
        if (visualTransformation != null) {
            node.props.put("masked", true);
        }
        return node;
    }
}
