// Stand-in for androidx.compose.runtime.Composer.Companion's Empty under OverlayUi's and the cards' names.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerCompanion() {
    }
}
