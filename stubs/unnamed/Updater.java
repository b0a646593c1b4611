// Stand-in for androidx.compose.runtime.Updater.set, the text selection's paragraph boundaries and the
// material-icons Rounded.Repeat (routines) cache, merged under one name.
package unnamed;

public final class Updater {
    public static VectorIcon routinesIcon;

    private Updater() {
    }

    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).set(value, setter);
    }

    public static int findParagraphStart(String text, int offset) {
        int start = text.lastIndexOf('\n', Math.max(0, offset - 1));
        return start < 0 ? 0 : start + 1;
    }

    public static int findParagraphEnd(String text, int offset) {
        int end = text.indexOf('\n', offset);
        return end < 0 ? text.length() : end;
    }

    public static VectorIcon getRoutinesIcon() {
        if (routinesIcon == null) {
            routinesIcon = VectorBuilder.named("Rounded.Repeat");
        }
        return routinesIcon;
    }
}
