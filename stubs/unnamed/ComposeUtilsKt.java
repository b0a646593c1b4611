// Stand-ins OverlayUi calls from one merged holder: materializeModifier (the modifier as it is), drawWithCache and
// BoxWithConstraints (plain element and Box), ImageBitmap(w, h), roundToInt, and the setup screen's "Try it" and
// continue-button contents.
package unnamed;

public final class ComposeUtilsKt {
    public static final TrySection trySectionContent = new TrySection();
    public static final ButtonLabel finalButtonContent = new ButtonLabel("Continue", (byte) 1);

    private ComposeUtilsKt() {
    }

    public static ModifierChain materialize(Object composer, Object modifier) {
        return (ModifierChain) modifier;
    }

    public static ModifierChain drawWithCache(Object modifier, Object block) {
        return ModifierChain.with(modifier, new ModifierElement("drawWithCache", "block", block));
    }

    public static void BoxWithConstraints(Object modifier, Object alignment, Object content, Object composer, int changed) {
        ComposeLayout.emit(composer, modifier, BoxKt.boxPolicy(alignment, false), content, RowScopeInstance.INSTANCE);
    }

    public static BitmapImage createBitmap(int width, int height, int config) {
        // The config argument is ignored here; Compose's ImageBitmap uses the config it is given.
        return new BitmapImage(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
