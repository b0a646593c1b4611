// Stand-in for androidx.compose.material3.OutlinedTextField under the name the code uses; see TextFields.field.
package unnamed;

public final class InputField {
    public static void field(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Object composer, int changed, int changed1, int defaults) {
        // Drops enabled, readOnly, singleLine and line limits, unlike OutlinedTextField, which
        // applies them.
        TextFields.field(value, onValueChange, modifier, label, placeholder, isError, visualTransformation, composer);
    }
}
