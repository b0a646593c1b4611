// Stand-in: Compose foundation's PressInteraction.Press at its position (AutomationEntry is this name).
package unnamed;

public class ActiveState2 implements Dispatchable {
    public final long pressPosition;

    public ActiveState2(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
