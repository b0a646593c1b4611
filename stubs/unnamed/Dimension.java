// Stand-in for Modifier.semantics under the name the code uses (Semantics.semantics).
package unnamed;

public final class Dimension {
    public static Modifier applyProperties(Object modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
