// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer: an empty node with its size modifier.
package unnamed;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Object composer, Object modifier) {
        ComposeLayout.emit(composer, modifier, null, null, null);
    }
}
