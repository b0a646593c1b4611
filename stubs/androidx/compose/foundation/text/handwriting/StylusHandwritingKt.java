// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt: its HandwritingBoundsExpansion
// (10 dp left and right, 40 dp top and bottom), which HandwritingNode only touches before using those values.
package androidx.compose.foundation.text.handwriting;

public final class StylusHandwritingKt {
    /**
     * Holds no padding, unlike Compose's 10 dp and 40 dp PaddingValues.
     */
    public static final StylusHandwritingKt HandwritingBoundsExpansion = new StylusHandwritingKt();

    private StylusHandwritingKt() {
    }
}
