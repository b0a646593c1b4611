// Stand-in: Compose foundation's PressInteraction.Press (AutomationEntry is this name); its position is not read.
package unnamed;

public class ActiveState2 implements Dispatchable {
}
