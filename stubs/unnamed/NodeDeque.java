// kotlin.collections.ArrayDeque under the name the code uses; java.util's ArrayDeque does the same work.
package unnamed;

public final class NodeDeque extends java.util.ArrayDeque<Object> {
}
