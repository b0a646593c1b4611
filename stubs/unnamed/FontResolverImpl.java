// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl: a family, weight and style resolved to
// an android Typeface, held in a state.
package unnamed;

import android.graphics.Typeface;

public final class FontResolverImpl implements FontResolver {
    public ValueState resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface base = family != null && family.typeface != null ? family.typeface : Typeface.DEFAULT;
        return new SnapshotState(Typeface.create(base, weight.weight, style == 1));
    }
}
