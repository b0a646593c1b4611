// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (the calls the outline drawing makes; nothing is drawn).
package unnamed;

public interface DrawScope {
    default void drawRect(long color, long topLeft, long size, Object style, int blendMode) {
    }

    default void drawPath(Path path, long color) {
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
    }
}
