package unnamed

import kotlinx.coroutines.CoroutineScope

// Tasks that work on a CacheEntry while holding its lock.

fun removeEntryTask(cache: CacheEntry, id: String): suspend CoroutineScope.() -> Unit = {
    // built-in entries are never removed
    if (id !in CharacterPack.builtInIds) {
        // Deletion, reselection and refresh all run under the entry lock so readers never see a
        // half-removed entry.
        val lock = cache.lock
        lock.lock()
        try {
            StorageUtils.deleteTree(cache.entryFiles(id))
            // the removed entry was the selected one: fall back to the default
            if (cache.state.value.current.id == id) {
                // Falls back to the "apex" entry.
                cache.select("apex")
            }
            cache.refresh()
        } finally {
            // Released in finally so a failed delete never leaves the lock held.
            lock.unlock(null)
        }
    }
}

fun loadInfoTask(cache: CacheEntry, id: String): suspend CoroutineScope.() -> CharacterInfo = {
    val lock = cache.lock
    lock.lock()
    try {
        // Loads the entry before reading its info, inside the same lock.
        cache.ensureLoaded(id)
        cache.loadInfo(id)
    } finally {
        lock.unlock(null)
    }
}

fun loadSheetTask(cache: CacheEntry, id: String): suspend CoroutineScope.() -> CharacterGridSegment? = {
    val lock = cache.lock
    lock.lock()
    try {
        cache.ensureLoaded(id)
        // A missing sheet yields null instead of a segment.
        cache.loadSheet(id)?.let { CharacterGridSegment(it) }
    } finally {
        lock.unlock(null)
    }
}
