// Stand-in for androidx.compose.runtime.Composer.Empty: the value of a slot nothing has been remembered in.
package unnamed;

public final class EmptyMarker implements EmptyValue, SentinelKey {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
