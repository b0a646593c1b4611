// Stand-in: Compose's Composer.Empty under the names the code reads it by; all are Composer.EMPTY.
package unnamed;

public final class ComposerDefaults {
    public static final Object EMPTY = Composer.EMPTY;
    public static final Object Empty = Composer.EMPTY;
    public static final Object empty = Composer.EMPTY;

    private ComposerDefaults() {
    }
}
