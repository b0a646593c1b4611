package unnamed

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import java.util.Collections

/**
 * Reads the screen through the accessibility service into a ContextSnapshot and finds a snapshot's
 * nodes again by id.
 */
class NodeFinder(private val service: AccessibilityService) {
    @JvmField
    val nodeCache = NodeCache()

    @JvmField
    var lastSnapshot: ContextSnapshot? = null

    /** The node target names, while its snapshot is the last one taken and the node is still on screen. */
    fun find(target: NodeTarget): AccessibilityNodeInfo? {
        // Ids restart at 0 in every snapshot, so a target from an older snapshot could name a
        // different node.
        if (target.snapshotId != nodeCache.snapshotId) return null
        val node = nodeCache.nodesById[target.id] ?: return null
        // refresh() is false once the node has left the window; when it is true, the node's data
        // is reloaded.
        return if (node.refresh()) node else null
    }

    /**
     * A snapshot of the window of appName (a package) when one is shown, else of the active window;
     * null when there is no window to read. nodes() holds only clickable, editable or scrollable
     * nodes when interactiveOnly is set; deep also reads nodes not visible to the user.
     */
    fun find(interactiveOnly: Boolean, deep: Boolean, appName: String?): ContextSnapshot? {
        // When appName is given but no window shows that package, the active window is read
        // instead.
        val root = appName?.let { name ->
            service.windows.firstNotNullOfOrNull { window ->
                window.root?.takeIf { it.packageName?.toString() == name }
            }
        } ?: service.rootInActiveWindow ?: return null
        // The cache takes the new id only after the walk, so targets of the old snapshot still
        // resolve until then.
        val snapshotId = nodeCache.snapshotId + 1
        val byId = HashMap<Int, AccessibilityNodeInfo>()
        val nodes = ArrayList<Candidate>()
        val fields = ArrayList<FieldEntry>()
        val lines = ArrayList<String>()
        var selected: String? = null
        val pending = ArrayDeque<AccessibilityNodeInfo>()
        pending.add(root)
        while (pending.isNotEmpty()) {
            val node = pending.removeFirst()
            // A hidden node is skipped together with its whole subtree, because its children are
            // never queued.
            if (!deep && !node.isVisibleToUser) continue
            // Pushing the children to the front in reverse makes this a depth-first walk in child
            // order.
            for (i in node.childCount - 1 downTo 0) {
                node.getChild(i)?.let { pending.addFirst(it) }
            }
            val text = node.text?.toString()
            val description = node.contentDescription?.toString()
            val shown = text ?: description
            if (!shown.isNullOrBlank()) lines.add(shown.trim())
            // The bounds checks keep substring from throwing on stale or unset selection indices.
            // The last selected node walked wins.
            if (text != null && node.textSelectionEnd > node.textSelectionStart && node.textSelectionStart >= 0 &&
                node.textSelectionEnd <= text.length
            ) {
                selected = text.substring(node.textSelectionStart, node.textSelectionEnd)
            }
            // Non-interactive nodes still add their text to the lines; they just get no id.
            if (interactiveOnly && !node.isClickable && !node.isEditable && !node.isScrollable) continue
            val bounds = Rect()
            node.getBoundsInScreen(bounds)
            // The id is byId.size, so ids run 0, 1, 2 and so on in walk order, without gaps.
            val candidate = Candidate(
                byId.size, node.className?.toString(), text, description, bounds,
                node.isClickable, node.isEditable, node.isScrollable, node.isFocused,
            )
            byId[candidate.id] = node
            nodes.add(candidate)
            if (node.isEditable) {
                // The field's label falls back from the hint to the description, then to an empty
                // string.
                fields.add(FieldEntry(node.hintText?.toString() ?: description ?: "", candidate))
            }
        }
        val pkg = root.packageName?.toString()
        val appName = pkg?.let {
            // If the label can't be read, for example when the package isn't visible, the package
            // name stands in for it.
            runCatching {
                service.packageManager.getApplicationLabel(service.packageManager.getApplicationInfo(it, 0)).toString()
            }.getOrDefault(it)
        }
        // The cache is replaced as a whole, so nodes of older snapshots are no longer reachable.
        nodeCache.nodesById.clear()
        nodeCache.nodesById.putAll(byId)
        nodeCache.snapshotId = snapshotId
        val text = lines.joinToString("\n")
        val snapshot = ContextSnapshot(
            snapshotId, appName, pkg, PageClassifier.classify(pkg, text, fields.size), selected, text,
            fields, nodes, null, Collections.emptySet(),
        )
        lastSnapshot = snapshot
        return snapshot
    }
}
