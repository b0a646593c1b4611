// Stand-in: the value parameter of a library composable (FatalErrorKt.showFatalError); no member is read.
package unnamed;

public interface FatalError {
}
