// Stand-in for androidx.compose.ui.platform.TextToolbarStatus.
package unnamed;

public enum Status {
    Shown,
    Hidden
}
