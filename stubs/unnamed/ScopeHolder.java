// Stand-in for androidx.compose.ui.graphics.Paint (the text field's selection paint), on android's Paint.
package unnamed;

public final class ScopeHolder {
    public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
}
