package unnamed

// How automations pick nodes out of a snapshot.

private fun Candidate.labels(): List<String> = listOfNotNull(text, description)

/** The text box to type into: the focused editable node, else the lowest one on screen. */
fun pickCandidate(nodes: List<Candidate>): Candidate? {
    val editable = nodes.filter { it.editable }
    // Focus wins; otherwise the node with the largest bottom edge, lowest on screen. Null when no
    // node is editable.
    return editable.firstOrNull { it.focused } ?: editable.maxByOrNull { it.bounds.bottom }
}

/** A clickable Send (or Post, Tweet, Share) button. */
fun pickSendButton(nodes: List<Candidate>): Candidate? = nodes.firstOrNull { node ->
    node.clickable && !node.editable && node.labels().any { label ->
        listOf("send", "post", "tweet", "share").any { label.trim().equals(it, ignoreCase = true) }
    }
}

/** A clickable Download or Save button. */
fun pickImageDownload(nodes: List<Candidate>): Candidate? = nodes.firstOrNull { node ->
    node.clickable && !node.editable && node.labels().any { label ->
        label.contains("download", ignoreCase = true) || label.trim().equals("save", ignoreCase = true) ||
            label.contains("save image", ignoreCase = true)
    }
}
