package unnamed;

import dev.aim.apex.R;

/**
 * Shared helpers of the screens (one holder): the setup screen's logo and step section, the check
 * icon, kotlinx's NULL marker of a state flow, and the selection handle's cached bitmap, canvas and draw scope.
 */
public final class SharedKt {
    public static final NamedSymbol NULL_VALUE = new NamedSymbol("NULL", (byte) 3);
    public static BitmapImage handleBitmap;
    public static CanvasWrapper handleCanvas;
    public static OffscreenDrawScope handleDrawScope;
    private static VectorIcon checkIcon;

    private SharedKt() {
    }

    /** The app's character picture. */
    public static void AppLogo(Object modifier, Object size, Object composer, int changed) {
        // A null modifier becomes EmptyModifier before the 56 by 56 size is added.
        ComposeIcon.icon(composer, "Image", R.drawable.aimi_character, "AiMi", androidx.compose.foundation.layout.SizeKt.size(
                modifier == null ? EmptyModifier.INSTANCE : modifier, 56.0F, 56.0F));
    }

    /** A setup step: its title above its content. */
    public static void SetupStep(String title, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        // The step fills the width, and its title and content sit 8 apart.
        ComposeLayout.emit(c, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, StackPolicy.column(new SpacedArrangement(8.0F, AlignmentValue.START),
                AlignmentValue.START), (kotlin.jvm.functions.Function2<Object, Object, Object>) (comp, flags) -> {
                    TextComposables.Text(title, null, 0L, TextUnitKt.sp(16), null, TextWeight.BOLD, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
                    Lambdas.compose(content, null, c);
                    return kotlin.Unit.INSTANCE;
                }, null);
    }

    /** The material-icons Rounded.Check icon. */
    public static VectorIcon checkIcon() {
        // Built on the first call, then the same icon is returned every time.
        if (checkIcon == null) {
            checkIcon = VectorBuilder.named("Rounded.Check");
        }
        return checkIcon;
    }
}
