// Stand-in for androidx.compose.ui.platform.LocalContext under the name ScreenContent uses (only compared).
package unnamed;

public final class LocalContextKey {
    public static final LocalContextKey INSTANCE = new LocalContextKey();
}
