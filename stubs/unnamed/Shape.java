// Stand-in for androidx.compose.ui.graphics.Shape under the cards' name (Shapes).
package unnamed;

public interface Shape {
}
