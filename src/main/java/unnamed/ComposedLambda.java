/*
 * Function2 whose behaviour depends on which constructor built it, receiving a composer and a
 * changed-flags integer on each invoke. The four-argument form (kind 0) draws a title in a
 * rounded, bordered box whose colors come from a palette and switch on a selected flag. The
 * five-argument form (kind 1) forwards its stored bubble data, handler, selected flag and style to
 * AssistantBubble.DrawAssistantBubble. The captured values share the fields arg0 to arg3, and
 * their meaning depends on kind. Both branches return VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposedLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 or 1, set by the constructor; invoke sends any value other than 0 to the bubble
     * branch.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean arg2;
    public final Object arg3;

    /**
     * The changed parameter is not stored.
     */
    public ComposedLambda(BubbleData bubbleData, BubbleHandler handler, boolean selected, BubbleStyle style, int changed) {
        this.kind = 1;

        this.arg0 = bubbleData;
        this.arg1 = handler;
        this.arg2 = selected;
        this.arg3 = style;
    }

    public ComposedLambda(boolean selected, ThemePalette palette, ShapeSpec shape, String title) {
        this.kind = 0;

        this.arg2 = selected;
        this.arg0 = palette;
        this.arg1 = shape;
        this.arg3 = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ThemePalette palette = (ThemePalette) this.arg0;
                ShapeSpec shape = (ShapeSpec) this.arg1;
                String title = (String) this.arg3;
                ComposeContext composer = (ComposeContext) p1;
                int changed = ((Integer) p2).intValue();
                // When the low two bits of changed equal 2, the composer may skip the body, and
                // skipToGroupEnd runs in its place.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    long fontSize = ColorFilterHolder.sp(13);
                    long lineHeight = ColorFilterHolder.sp(18);
                    boolean selected = this.arg2;
                    // The selected flag picks three colors together: this text color, an accent
                    // background at 0.92 alpha in place of surfaceColor, and the selected border
                    // color.
                    long textColor = selected ? palette.selectedTextColor : palette.textColor;
                    // The modifier chain applies widthIn(260), clips to the shape, paints the
                    // background, draws a 1.0-width border in the same shape and pads 10
                    // horizontally and 7 vertically; the text uses 13 sp with an 18 sp line
                    // height.
                    ActionDialogs.text(title, androidx.compose.foundation.layout.PaddingKt.padding(CandidateUtils.border(androidx.compose.foundation.ScrollBackgroundClickable.background(SharedUtils.clip(androidx.compose.foundation.layout.SizeKt.widthIn(NoOpModifier.instance, 260.0f), shape), selected ? ColorValue.withAlpha(0.92f, palette.accentColor) : palette.surfaceColor, EffectRunner.defaultShape), 1.0f, selected ? palette.selectedBorderColor : palette.borderColor, shape), 10.0f, 7.0f), textColor, fontSize, null, null, 0L, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130032);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                BubbleData bubbleData = (BubbleData) this.arg0;
                BubbleHandler handler = (BubbleHandler) this.arg1;
                BubbleStyle style = (BubbleStyle) this.arg3;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // The incoming p2 is only null-checked by the getClass call; the flags passed on
                // are recomputed from the constant 1.
                int flags = MiscHelpers.updateChangedFlags(1);
                AssistantBubble.DrawAssistantBubble(bubbleData, handler, this.arg2, style, composer, flags);
                return VoidResult.INSTANCE;
            }
        }
    }
}
