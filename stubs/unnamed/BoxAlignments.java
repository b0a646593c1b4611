// Stand-in for androidx.compose.ui.Alignment.Companion.Center under the name ThemeColorPickerContent uses.
package unnamed;

public final class BoxAlignments {
    public static final Alignment contentAlignment = AlignmentValue.CENTER;
}
