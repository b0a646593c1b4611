// Stand-in for androidx.compose.runtime.ScopeUpdateScope under the name SettingsPanels uses (its update block).
package unnamed;

public class RecomposeScope extends RestartScope {
    public Object block;
}
