// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name: a is Composer.Empty.
package unnamed;

public final class zo {
    public static final Object a = EmptyMarker.INSTANCE;

    private zo() {
    }
}
