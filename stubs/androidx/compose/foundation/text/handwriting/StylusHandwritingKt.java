// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt (the handwriting padding's class,
// which HandwritingNode only touches).
package androidx.compose.foundation.text.handwriting;

public final class StylusHandwritingKt {
    public static final StylusHandwritingKt a = new StylusHandwritingKt();

    private StylusHandwritingKt() {
    }
}
