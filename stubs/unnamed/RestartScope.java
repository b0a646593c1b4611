// Stand-in for androidx.compose.runtime.ScopeUpdateScope. Composition here always starts again from the root,
// so endRestartGroup hands back none and the update block is never set.
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
