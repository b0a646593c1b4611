// Stand-in: Compose foundation's Interaction (what an interaction source emits); AutomationState is this name.
package unnamed;

public interface Dispatchable {
}
