// Stand-in for androidx.compose.foundation.layout.Spacer(modifier) under the name the code uses.
package unnamed;

public final class SpacerView {
    public static void spacer(Object composer, Object modifier) {
        ComposeLayout.emit(composer, modifier, null, null, null);
    }
}
