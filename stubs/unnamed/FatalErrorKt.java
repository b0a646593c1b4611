// Stand-in: Compose UI's materializeModifier (composed modifiers are kept as built), and a library container
// composable (modifier, a value, content) whose content is composed in a node with the modifier.
package unnamed;

public final class FatalErrorKt {
    private FatalErrorKt() {
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return modifier;
    }

    public static void showFatalError(Modifier modifier, FatalError error, Content content, Object composer, int changed) {
        ComposeLayout.emit(composer, modifier, null, content, null);
    }
}
