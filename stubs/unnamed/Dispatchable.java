// Stand-in: Compose foundation's Interaction (what an interaction source emits).
package unnamed;

public interface Dispatchable {
}
