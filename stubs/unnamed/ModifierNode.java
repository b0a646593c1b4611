// Stand-in for androidx.compose.ui.Modifier.Node under the name the code uses (ServiceBase is the node's
// coroutine scope).
package unnamed;

public abstract class ModifierNode extends ServiceBase {
}
