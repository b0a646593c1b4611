// Stand-in for androidx.compose.foundation.layout.Arrangement.Start under the name ScreenContent uses.
package unnamed;

public final class Arrangements {
    public static final Spacing start = new Spacing(0.0F, AlignmentValue.START);
    public static final SpacedArrangement top = new SpacedArrangement(0.0F, AlignmentValue.START);
    /** The material-icons Rounded.Lock cache (built by ComposeHelpers). */
    public static VectorIcon lockIcon;
}
