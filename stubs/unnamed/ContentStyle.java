// Stand-in: the style parameter of a library container composable (Alignments.provideStyle); no member is read.
package unnamed;

public interface ContentStyle {
}
