// Stand-in for a Modifier.Element of androidx.compose.ui: its kind (padding, clickable, semantics, ...) and
// the values it was made with, by name (onClick, enabled, role, contentDescription, ...).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModifierElement {
    public final String kind;
    public final Map<String, Object> props = new LinkedHashMap<>();

    public ModifierElement(String kind, Object... namesAndValues) {
        this.kind = kind;
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            props.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
    }

    @Override
    public String toString() {
        return kind + props.keySet();
    }
}
