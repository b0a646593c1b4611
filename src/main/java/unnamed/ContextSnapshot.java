package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The screen's context as read from the active window: the foreground app, its visible text, its
 * nodes and input fields, and an optional screenshot. Prompts are built from it.
 */
public final class ContextSnapshot {
    public final long snapshotId;
    public final String appName;
    public final String appPackage;
    public final AppCategory screenType;
    public final String selectedText;
    public final String visibleText;
    public final List<FieldEntry> fields;
    public final byte[] screenshot;
    public final Set<ContextFlag> attachments;
    private final List<Candidate> nodes;

    public ContextSnapshot(long snapshotId, String appName, String appPackage, AppCategory screenType, String selectedText,
                           String visibleText, List<FieldEntry> fields, List<Candidate> nodes, byte[] screenshot,
                           Set<ContextFlag> attachments) {
        this.snapshotId = snapshotId;
        this.appName = appName;
        this.appPackage = appPackage;
        this.screenType = screenType;
        this.selectedText = selectedText;
        this.visibleText = visibleText;
        this.fields = fields;
        this.nodes = nodes;
        this.screenshot = screenshot;
        this.attachments = attachments;
    }

    /**
     * The list is returned as passed in, not copied.
     */
    public List<Candidate> nodes() {
        return nodes;
    }

    /** The input field that has focus, or null. */
    public FieldEntry focusedField() {
        // The first focused field in list order wins. An empty list, or no focused field, gives
        // null.
        for (FieldEntry field : fields) {
            if (field.node.focused) {
                return field;
            }
        }
        return null;
    }

    /** "snapshotId:nodeId" of the focused field, or null; PickerUtils.parse reads it back. */
    public String focusKey() {
        FieldEntry focused = focusedField();
        // For example, snapshot 42 gives "42:" followed by the node id. The prefix ties the node
        // id to this snapshot.
        return focused == null ? null : snapshotId + ":" + focused.node.id;
    }

    /** This snapshot with a screenshot (JPEG bytes) attached. */
    public ContextSnapshot withScreenshot(byte[] jpeg) {
        // Building an empty set and adding to it copies the flags, so this snapshot's set stays as
        // it is. EnumSet.copyOf would throw on an empty collection that isn't an EnumSet.
        Set<ContextFlag> flags = EnumSet.noneOf(ContextFlag.class);
        flags.addAll(attachments);
        flags.add(ContextFlag.SCREENSHOT);
        // Only the flag set is new and read-only. Fields, nodes and the texts are shared with this
        // snapshot.
        return new ContextSnapshot(snapshotId, appName, appPackage, screenType, selectedText, visibleText, fields, nodes,
                jpeg, Collections.unmodifiableSet(flags));
    }
}
