// Stand-in: Compose's SlotWriter as PixelOps.seekToPosition moves it (parent, group end, skip and close groups).
package unnamed;

public abstract class StepperState {
    public int parent;
    public int groupEnd;

    public abstract void skipToGroupEnd();

    public abstract boolean isNode(int group);

    public abstract void endGroup();
}
