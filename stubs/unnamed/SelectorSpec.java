// Stand-in for merged vectorized animation specs; kind 9 is VectorizedSnapSpec with no delay: at any play
// time the value is the target.
package unnamed;

public final class SelectorSpec implements VectorSpec {
    public final byte kind;

    public SelectorSpec(byte kind) {
        this.kind = kind;
    }
}
