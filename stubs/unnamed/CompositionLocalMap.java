// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name the code uses; LocalMap implements it.
package unnamed;

public interface CompositionLocalMap {
}
