// Stand-in: androidx.customview.poolingcontainer's PoolingContainerListenerHolder; no member is called.
package unnamed;

public class PoolingContainerHolder {
}
