// Stand-in for androidx.compose.material3's TextField / OutlinedTextField / BasicTextField: a node with role
// TextField, its value, onTextChange (the String a person types, handed to the field's onValueChange as
// the caller gives it), and its label and placeholder composed inside.
package unnamed;

public final class ComposeTextField {
    private ComposeTextField() {
    }

    public static UiNode field(Object composer, String value, Object onTextChange, Object modifier, boolean enabled, Object label, Object placeholder) {
        Composer c = (Composer) composer;
        return ComposeLayout.emit(composer, modifier, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (comp, changed) -> {
            Lambdas.compose(label, null, c);
            if (value == null || value.isEmpty()) {
                Lambdas.compose(placeholder, null, c);
            }
            return kotlin.Unit.INSTANCE;
        }, null, "role", "TextField", "value", value, "onTextChange", onTextChange, "enabled", enabled);
    }
}
