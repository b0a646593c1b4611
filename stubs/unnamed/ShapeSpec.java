// Stand-in for androidx.compose.ui.graphics.Shape under ComposedLambda's name (Shapes).
package unnamed;

public interface ShapeSpec {
}
