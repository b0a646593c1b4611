// Compose ui-text's ImmutableBool, the settled emoji font load state (EmojiCompatStatus); a fixed value.
package unnamed

class Done(value: Boolean) : ReadableState {
    override val value: Any? = value
}
