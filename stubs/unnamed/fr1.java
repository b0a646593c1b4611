// Stand-in for androidx.compose.material3.Text (its 17-slot form) under the name the code uses; see ComposeText.
package unnamed;

public final class fr1 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        ComposeText.text(composer, text, modifier, color, fontSize);
    }
}
