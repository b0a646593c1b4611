// Stand-in: an R8 holder of Compose alignments: boxAlignment is Alignment.TopStart.
package unnamed;

public final class Layout {
    public static final Alignment boxAlignment = new Alignment(-1f, -1f);

    private Layout() {
    }
}
