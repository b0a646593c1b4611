// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: what a semantics block sets is recorded
// in its modifier element's props (role, contentDescription, value, ...), which UiTree reads.
package unnamed;

import java.util.Map;

public final class SemanticsScope {
    public final Map<String, Object> props;

    public SemanticsScope(Map<String, Object> props) {
        this.props = props;
    }

    public void set(String name, Object value) {
        props.put(name, value);
    }
}
