// Stand-in: a holder of Compose constants; containerFlag and zeroIndex are read and not used.
package unnamed;

public final class LayoutConstants {
    public static int containerFlag;
    public static final int zeroIndex = 0;

    private LayoutConstants() {
    }
}
