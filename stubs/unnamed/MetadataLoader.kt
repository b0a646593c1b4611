// emoji2's EmojiCompat.MetadataRepoLoader, taking its callback as AudioGraph (a MetadataRepoLoaderCallback).
package unnamed

interface MetadataLoader {
    fun load(callback: AudioGraph)
}
