// Stand-in for androidx.compose.foundation.text.handwriting's R8-shortened holder (the handwriting padding's class,
// which HandwritingNode only touches).
package androidx.compose.foundation.text.handwriting;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
