// Stand-in: Arrangement.spacedBy under the name the code uses.
package unnamed;

public final class SpacingValue extends Spacing {
    public SpacingValue(float space, Object alignment) {
        super(space, alignment);
    }
}
