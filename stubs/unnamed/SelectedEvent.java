// Stand-in: Compose foundation's PressInteraction.Release, the end of a press that succeeded.
package unnamed;

public final class SelectedEvent implements Dispatchable {
    public final ActiveState2 press;

    public SelectedEvent(ActiveState2 press) {
        this.press = press;
    }
}
