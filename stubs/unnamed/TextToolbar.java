// Stand-in for androidx.compose.ui.platform.TextToolbar (the floating text toolbar; TextActionModeController is it).
package unnamed;

public interface TextToolbar {
}
