// Stand-in for androidx.compose.ui.Alignment.Companion's values under the names ColorPickerUi uses.
package unnamed;

public final class LayoutKeys {
    public static final Alignment columnAlignment = AlignmentValue.START;
    public static final AlignmentValue rowAlignment = AlignmentValue.CENTER_VERTICALLY;
    public static final Alignment boxAlignment = AlignmentValue.CENTER;
}
