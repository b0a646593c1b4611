// Stand-in: Compose foundation's PressInteraction.Press at its position.
package unnamed;

public class PressInteraction implements Dispatchable {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
