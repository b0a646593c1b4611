// Stand-in: Arrangement.spacedBy under the name the code uses.
package unnamed;

public final class PaddingSpec extends Spacing {
    public PaddingSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
