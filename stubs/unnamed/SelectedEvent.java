// Stand-in: Compose foundation's PressInteraction.Release, the end of a press that succeeded.
package unnamed;

public final class SelectedEvent implements Dispatchable {
    public final PressInteraction press;

    public SelectedEvent(PressInteraction press) {
        this.press = press;
    }
}
