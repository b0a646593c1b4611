// Stand-in: an R8 holder of Compose constants; containerFlag is read and not used.
package unnamed;

public final class LayoutConstants {
    public static int containerFlag;

    private LayoutConstants() {
    }
}
