// Stand-in for androidx.compose.runtime.Composer.Empty under the name the code reads it by.
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker empty = Composer.EMPTY;

    private ComposerSentinels() {
    }
}
