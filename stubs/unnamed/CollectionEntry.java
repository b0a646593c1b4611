// Stand-in for androidx.compose.ui.semantics.CollectionInfo (merge keeps the parent's).
package unnamed;

public final class CollectionEntry {
}
