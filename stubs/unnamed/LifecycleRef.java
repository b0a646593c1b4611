// Stand-in for androidx.lifecycle.Lifecycle (only passed here).
package unnamed;

public class LifecycleRef {
}
