// Stand-in for androidx.compose.ui.window.PopupProperties.
package unnamed;

public final class PopupOptions {
    public final boolean focusable;
    public final SecureFlagMode securePolicy;
    public final boolean excludeFromSystemGesture;

    public PopupOptions(boolean focusable, SecureFlagMode securePolicy, boolean excludeFromSystemGesture) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
    }
}
