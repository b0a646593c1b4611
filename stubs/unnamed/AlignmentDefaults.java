// Stand-in for androidx.compose.ui.Alignment.Companion.CenterVertically under the name ScreenContent uses.
package unnamed;

public final class AlignmentDefaults {
    public static final VerticalAlignment centerVertically = AlignmentValue.CENTER_VERTICALLY;
}
