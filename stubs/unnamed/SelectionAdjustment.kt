// Stand-in for Compose foundation's SelectionAdjustment (how a selection snaps: none, word, paragraph).
package unnamed

enum class SelectionAdjustment { None, Word, Paragraph }
