// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (the field is shown masked).
package unnamed;

public final class MaskedTransformation {
}
