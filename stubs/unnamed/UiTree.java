// Reading and using a composed screen as a person would: a text dump of the node tree (a line per node: role,
// text, state), a lookup by text, content description or role, and click, type, toggle and slide on what it
// finds, through the callbacks the composables gave the nodes and their modifiers. After an action, let the
// main looper run (Robolectric: shadowOf(getMainLooper()).idle()) so the screen composes again.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiTree {
    private UiTree() {
    }

    /** One line per node, indented by depth: role, "text", state. */
    public static String dump(UiNode root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(UiNode node, int depth, StringBuilder out) {
        String line = describe(node);
        int next = depth;
        if (!line.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            next = depth + 1;
        }
        for (UiNode child : node.children) {
            dump(child, next, out);
        }
    }

    private static String describe(UiNode node) {
        StringBuilder line = new StringBuilder();
        Object role = node.get("role");
        if (role == null && node.get("onClick") != null) {
            role = "Clickable";
        }
        if (role != null) {
            line.append(role);
        }
        Object text = node.get("text");
        if (text != null) {
            line.append(line.length() > 0 ? " " : "").append('"').append(text).append('"');
        }
        Object description = node.get("contentDescription");
        if (description != null) {
            line.append(" [").append(description).append(']');
        }
        for (String state : new String[] {"checked", "selected", "value"}) {
            Object value = node.get(state);
            if (value != null && !(state.equals("value") && value.equals(text))) {
                line.append(' ').append(state).append('=').append(value);
            }
        }
        if (Boolean.FALSE.equals(node.get("enabled"))) {
            line.append(" disabled");
        }
        return line.toString().trim();
    }

    /** Every node whose text or content description is the given one, in tree order. */
    public static List<UiNode> findAll(UiNode root, String text) {
        ArrayList<UiNode> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(UiNode node, String text, List<UiNode> found) {
        if (text.equals(String.valueOf(node.get("text"))) || text.equals(String.valueOf(node.get("contentDescription")))) {
            found.add(node);
        }
        for (UiNode child : node.children) {
            collect(child, text, found);
        }
    }

    /** The first node with this text or content description; fails when there is none. */
    public static UiNode find(UiNode root, String text) {
        List<UiNode> found = findAll(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("No node \"" + text + "\" in:\n" + dump(root));
        }
        return found.get(0);
    }

    /** Whether a node with this text or content description is shown. */
    public static boolean has(UiNode root, String text) {
        return !findAll(root, text).isEmpty();
    }

    /** Every node with the role (Button, Switch, Slider, TextField, ...), in tree order. */
    public static List<UiNode> findByRole(UiNode root, String role) {
        ArrayList<UiNode> found = new ArrayList<>();
        collectRole(root, role, found);
        return found;
    }

    private static void collectRole(UiNode node, String role, List<UiNode> found) {
        if (role.equals(node.get("role"))) {
            found.add(node);
        }
        for (UiNode child : node.children) {
            collectRole(child, role, found);
        }
    }

    /** The node itself or its nearest ancestor that has the property. */
    public static UiNode holder(UiNode node, String property) {
        for (UiNode at = node; at != null; at = at.parent) {
            if (at.get(property) != null) {
                return at;
            }
        }
        return null;
    }

    /** The node itself or the first node below it that has the property. */
    public static UiNode below(UiNode node, String property) {
        if (node.get(property) != null) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = below(child, property);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the node (or what it belongs to) can be used. */
    public static boolean isEnabled(UiNode node) {
        for (UiNode at = node; at != null; at = at.parent) {
            if (Boolean.FALSE.equals(at.get("enabled"))) {
                return false;
            }
        }
        return true;
    }

    /** Presses a node taking pointer input (onPress, onDrag, onRelease) at (x, y), drags by (dx, dy) and releases. */
    public static void drag(UiNode node, float x, float y, float dx, float dy) {
        UiNode target = holder(node, "onPress");
        Lambdas.call2(target.get("onPress"), x, y);
        Lambdas.call2(target.get("onDrag"), dx, dy);
        Lambdas.call0(target.get("onRelease"));
    }

    /** Clicks the node with this text (its clickable self or ancestor). */
    public static void click(UiNode root, String text) {
        click(find(root, text));
    }

    public static void click(UiNode node) {
        UiNode target = holder(node, "onClick");
        if (target == null) {
            UiNode toggle = holder(node, "onValueChange");
            if (toggle != null && toggle.get("checked") instanceof Boolean) {
                toggle(toggle);
                return;
            }
            throw new AssertionError("Nothing to click at " + describe(node));
        }
        if (!isEnabled(target)) {
            throw new AssertionError("Disabled: " + describe(target));
        }
        Lambdas.call0(target.get("onClick"));
    }

    /** Types into the text field with this label (the field itself, below it, or around it). */
    public static void type(UiNode root, String label, String text) {
        type(find(root, label), text);
    }

    public static void type(UiNode node, String text) {
        UiNode field = below(node, "onTextChange");
        if (field == null) {
            field = holder(node, "onTextChange");
        }
        if (field == null) {
            throw new AssertionError("No text field at " + describe(node));
        }
        Lambdas.call1(field.get("onTextChange"), text);
    }

    /** Turns a switch or checkbox over. */
    public static void toggle(UiNode root, String label) {
        UiNode node = find(root, label);
        UiNode target = holder(node, "checked");
        if (target == null) {
            target = below(node, "checked");
        }
        toggle(target);
    }

    public static void toggle(UiNode node) {
        if (node == null || !(node.get("checked") instanceof Boolean)) {
            throw new AssertionError("Nothing to toggle");
        }
        Lambdas.call1(node.get("onValueChange"), !(Boolean) node.get("checked"));
    }

    /** Moves a slider to the value and lets go of it. */
    public static void slide(UiNode slider, float value) {
        Lambdas.call1(slider.get("onValueChange"), value);
        Object finished = slider.get("onValueChangeFinished");
        if (finished != null) {
            Lambdas.call0(finished);
        }
    }
}
